package com.talmeria.data.model;

import java.io.Serializable;

/**
 * What a social sign-in hands back: the provider ("facebook" or "googleid"), its token and the
 * account's mail and name.
 */
public class OauthModel implements Serializable {
    private String provider;
    private String token;
    private String mail;
    private String username;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
