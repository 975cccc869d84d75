// Stand-in for the hosted web log-in page that the app's web log-in dialog opens: an e-mail and
// password form that, once the account checks out, redirects to /zotlo/transaction?token=CODE,
// where the backend trades the one-time code for the app's token in a <pre> JSON block.
package backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class LoginPageRoutes {
    private final Store store;
    /** One-time codes handed to the redirect, to the account that signed in. */
    private final Map<String, Account> codes = new HashMap<>();

    LoginPageRoutes(BackendServer server, Store store) {
        this.store = store;
        // The page sits at the root of its host, as the address the dialog opens has it.
        server.on("GET", "/", r -> Reply.html(page(r.arg("redirectUri"), null)));
        server.on("POST", "/zotlo/login", this::submit);
        server.on("GET", "/zotlo/transaction", r -> {
            Account account = codes.remove(r.required("token"));
            String json = account == null
                    ? "{\"code\":\"auth.failed\",\"message\":\"This sign-in has expired.\"}"
                    : "{\"data\":{\"token\":\"" + store.issueToken(account) + "\"}}";
            return Reply.html("<html><body><pre>" + json + "</pre></body></html>");
        });
    }

    private Object submit(Request r) {
        String redirect = r.arg("redirectUri");
        Account account = r.arg("email") == null ? null : store.byEmail(r.arg("email"));
        if (account == null || !Store.checkPassword(account, r.arg("password"))) {
            return Reply.html(page(redirect, "These credentials do not match our records."));
        }
        String code = Store.randomText(24);
        codes.put(code, account);
        String target = redirect == null || redirect.isEmpty() ? "/zotlo/transaction" : redirect;
        return Reply.redirect(target + "?token=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    }

    private static String page(String redirect, String error) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>"
                + "<h3>Sign in</h3>" + (error == null ? "" : "<p style=\"color:#b00020\">" + escape(error) + "</p>")
                + "<form method=\"post\" action=\"/zotlo/login\">"
                + "<input type=\"hidden\" name=\"redirectUri\" value=\"" + escape(redirect == null ? "" : redirect) + "\">"
                + "<p><input name=\"email\" type=\"email\" placeholder=\"E-mail\"></p>"
                + "<p><input name=\"password\" type=\"password\" placeholder=\"Password\"></p>"
                + "<p><button type=\"submit\">Sign in</button></p></form></body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
