// Stand-in for the app's REST backend: the state it keeps, in memory.
package backend;

import java.security.SecureRandom;
import java.security.spec.KeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class Store {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    public final Content content;
    final Map<Integer, Account> accounts = new LinkedHashMap<>();
    final Map<String, Account> tokens = new HashMap<>();
    private int lastId;

    Store(Content content) {
        this.content = content;
    }

    synchronized int nextId() {
        return ++lastId;
    }

    /** Today for the cycle and feed logic; tests run on the machine's date. */
    LocalDate today() {
        return LocalDate.now();
    }

    String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (email.equalsIgnoreCase(account.str("email"))) return account;
        }
        return null;
    }

    Account byUserId(String userId) {
        try {
            return accounts.get(Integer.parseInt(userId));
        } catch (RuntimeException e) {
            return null;
        }
    }

    String issueToken(Account account) {
        String token = randomText(32);
        tokens.put(token, account);
        return token;
    }

    static String randomText(int bytes) {
        byte[] raw = new byte[bytes];
        RANDOM.nextBytes(raw);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
    }

    static void setPassword(Account account, String password) {
        account.passwordSalt = randomText(16);
        account.passwordHash = hash(password, account.passwordSalt);
    }

    static boolean checkPassword(Account account, String password) {
        return account.passwordHash != null && password != null
                && account.passwordHash.equals(hash(password, account.passwordSalt));
    }

    private static String hash(String password, String salt) {
        try {
            KeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(), 10000, 256);
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(hash);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
