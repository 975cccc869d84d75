// Stand-in for the Smooch chat SDK's user (io.smooch:core is not served): the person the live
// support chat talks with, kept in memory.
package io.smooch.core;

import java.util.HashMap;
import java.util.Map;

public class User {
    private static final User CURRENT = new User();

    private String firstName;
    private String lastName;
    private String email;
    private final Map<String, Object> properties = new HashMap<>();

    public static User getCurrentUser() {
        return CURRENT;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void addProperties(Map<String, Object> properties) {
        this.properties.putAll(properties);
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
