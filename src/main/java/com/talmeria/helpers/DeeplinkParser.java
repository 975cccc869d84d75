/*
 * Turns a URI string or an incoming Intent into a Deeplink. Custom-scheme links go through
 * parseUri, which takes the type from the "type" query parameter or, failing that, the host. http
 * or https links to the universal domain take the type from the query or the first path segment.
 * Any other intent is handed to ACTION_VIEW and reported as a BASIC deeplink.
 */
package com.talmeria.helpers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talmeria.R;
import com.talmeria.data.model.Deeplink;
import com.talmeria.ui.BaseActivity;

public class DeeplinkParser {

    public static Deeplink parse(Context context, String uriData) {
        Uri uri = Uri.parse(uriData);
        // The scheme must equal the custom_scheme resource exactly; any other scheme, or none,
        // returns null.
        boolean isCustom = context.getResources().getString(R.string.custom_scheme).equals(uri.getScheme());
        if (isCustom) {
            return parseUri(uri);
        }

        return null;
    }

    private static Deeplink parseUri(Uri uri){
        String assetId = uri.getQueryParameter("assetId");
        String type = uri.getQueryParameter("type");
        String typeHost = uri.getHost();

        // A missing or empty type falls back to the host. That case, like any type other than
        // comment or forum, ends at the four-argument constructor below.
        if (type == null || type.isEmpty()){
            type = uri.getHost();
        } else if (type.equals(Deeplink.Type.COMMENT.getValue())) {
            String commentId = uri.getQueryParameter("commentId");

            // Comment and forum links keep the host first and the comment id last.
            return new Deeplink(typeHost,Deeplink.Type.fromString(type), assetId, commentId);
        } else if (type.equals(Deeplink.Type.FORUM.getValue())) {
            String commentId = uri.getQueryParameter("commentId");

            if (commentId != null) {
                return new Deeplink(typeHost, Deeplink.Type.fromString(type), assetId, commentId);
            } else {
                return new Deeplink(typeHost, Deeplink.Type.fromString(type), assetId, null);
            }
        }

        return new Deeplink(Deeplink.Type.fromString(type), "", "", assetId);
    }

    public static Deeplink parseIntent(Context context, Intent intent) {
        if (intent == null) return null;

        try {
            Uri uri;

            String action = intent.getAction();
            uri = intent.getData();
            boolean isHttp = "http".equals(intent.getScheme()) || "https".equals(intent.getScheme());
            // The host may equal the universal_domain resource, ignoring case, or contain it, so
            // subdomains match. An intent with no data makes uri null; the call then throws and
            // the outer catch returns null.
            boolean isDomain = uri.getHost() != null && (uri.getHost().equalsIgnoreCase(
                    context.getResources().getString(R.string.universal_domain)) || uri.getHost().contains(context.getResources().getString(R.string.universal_domain)));

            // Check if is a custom deep link
            boolean isCustom = context.getResources().getString(R.string.custom_scheme).equals(intent.getScheme());
            if (isCustom) {
                String typeHost = intent.getType();

                return parseUri(uri);
            } else if (isHttp && isDomain) {
                String assetId = uri.getQueryParameter("assetId");
                String returnType;
                // Try to get the type from query
                String type = uri.getQueryParameter("type");
                // The type comes from the query first, then from the first path segment (path /x/y
                // gives "x"). The full URI string is passed as the third argument.
                if (type == null || type.isEmpty()) {
                    if (uri.getPathSegments() != null && uri.getPathSegments().size() > 0) {
                        // Try to get the type from path
                        type = uri.getPathSegments().get(0);
                    }
                }
                returnType = type;
                return new Deeplink(Deeplink.Type.fromString(returnType), "", uri.toString(), assetId);
            }
            else {
                try{
                    // The cast throws when the context is not a BaseActivity; that exception is
                    // caught and a BASIC deeplink is still returned.
                    Intent it = new Intent(Intent.ACTION_VIEW, uri);
                    ((BaseActivity) context).startActivity(it);
                }catch(Exception e){}

                try{
                    Deeplink
                            d = new Deeplink(Deeplink.Type.BASIC, "", "", null);
                    return d;
                } catch (Exception e){
                    e.printStackTrace();
                }
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
