/*
 * Serializes a list of keywords under "keywords" as a JSON array of strings. The static of method
 * keeps only valid keywords and returns null when none remain, and since the constructor is
 * private, every instance holds at least one keyword. There is no query form.
 */
package com.ixridor.sdk.network.mraid.properties;

import app.adform.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class KeywordsProperty extends MraidProperty {

    public static final String[] FORBIDDEN_CHARS = new String[]{"\""};

    private final ArrayList<String> keywords;

    private KeywordsProperty(ArrayList<String> keywords) {
        this.keywords = keywords;
    }

    public static KeywordsProperty of(ArrayList<String> keywords) {
        if (keywords == null) {
            return null;
        }
        ArrayList<String> sanitized = filterValidKeywords(keywords);
        if (sanitized.size() == 0) {
            return null;
        }
        return new KeywordsProperty(sanitized);
    }

    /**
     * Rejects empty keywords, keywords containing a comma, and keywords containing any forbidden
     * character, since the text goes between quotes without escaping.
     */
    static boolean isValidKeyword(String keyword) {
        boolean isValid = true;
        if (StringUtils.isEmpty(keyword)) {
            isValid = false;
        } else if (keyword.contains(",")) {
            isValid = false;
        } else {
            for (String val : FORBIDDEN_CHARS) {
                if (keyword.contains(val)) {
                    isValid = false;
                    break;
                }
            }
        }
        return isValid;
    }

    /**
     * Keeps the input order, so "news", "a,b", "" and "sport" give "news" and "sport"; a null list
     * gives an empty one.
     */
    static ArrayList<String> filterValidKeywords(ArrayList<String> original) {
        ArrayList<String> keywords = new ArrayList<>();
        if (original == null) {
            return keywords;
        }
        Iterator<String> iterator = original.iterator();
        while (iterator.hasNext()) {
            String keyword = iterator.next();
            if (isValidKeyword(keyword)) {
                keywords.add(keyword);
            }
        }
        return keywords;
    }


    @Override
    public String getName() {
        return "keywords";
    }

    @Override
    public String toQuery() {
        throw new IllegalStateException("Function not implemented");
    }

    @Override
    public String toJson() {

        StringBuilder json = new StringBuilder();
        json.append("\"");
        json.append(getName());
        json.append("\"");
        json.append(":");
        json.append("[");

        Iterator<String> keywords = this.keywords.iterator();
        while (keywords.hasNext()) {
            json.append("\"");
            json.append(keywords.next());
            json.append("\"");
            json.append(",");
        }
        // Drops the comma after the last keyword, giving for example "keywords":["news","sport"].
        // There is always such a comma, because the list is never empty.
        if (json.length() > 0) {
            json.delete(json.length() - 1, json.length());
        }
        json.append("]");
        return json.toString();
    }
}
