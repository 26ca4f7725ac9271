package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A user account (manager) of a company as sent by the main API.
 */
public class Account {

    /**
     * Kind of a certificate: forwarding (expedition) or transport.
     */
    public enum Type {
        @SerializedName("1")
        FORWARDER(1),
        @SerializedName("2")
        TRANSPORT(2);

        private static final Map<Integer, Type> map = new HashMap<>();

        static {
            for (Type type : values()) {
                map.put(type.value, type);
            }
        }

        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for a code without a constant.
         */
        public static Type valueOf(int value) {
            return map.get(value);
        }
    }

    /**
     * Grade of a certificate.
     */
    public enum Level {
        @SerializedName("1")
        BRONZE(1),
        @SerializedName("2")
        SILVER(2),
        @SerializedName("3")
        GOLD(3);

        private static final Map<Integer, Level> map = new HashMap<>();

        static {
            for (Level level : values()) {
                map.put(level.value, level);
            }
        }

        private final int value;

        Level(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Returns null for a code without a constant.
         */
        public static Level valueOf(int value) {
            return map.get(value);
        }
    }

    /**
     * A certificate of a manager or company: its type, level and number.
     */
    public static class Certificate {
        @Expose
        @SerializedName("type")
        public Type type;
        @Expose
        @SerializedName("level")
        public Level level;
        @Expose
        @SerializedName("number")
        public String number;
    }

    /**
     * Ids of the uploaded images; 0 means there is none.
     */
    public static class Picture {
        @Expose
        @SerializedName("avatar")
        public int avatar;
        @Expose
        @SerializedName("photo")
        public int photo;
    }

    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("firstName")
    public String firstName;
    @Expose
    @SerializedName("lastName")
    public String lastName;
    @Expose
    @SerializedName("login")
    public String login;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("phone")
    public String phone;
    @Expose
    @SerializedName("mobile")
    public String mobile;
    @Expose
    @SerializedName("viber")
    public String viber;
    @Expose
    @SerializedName("skype")
    public String skype;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("picture")
    public Picture picture;
    @Expose
    @SerializedName("company")
    public Company company;
    @Expose
    @SerializedName("languages")
    public ArrayList<Integer> languages;
    @Expose
    @SerializedName("certificates")
    public ArrayList<Certificate> certificates;

    /**
     * Fills firstName and lastName from name: the first word is the first name and the rest is
     * the last name. Nothing changes when name is null or blank.
     */
    public void splitUserName() {
        if (name == null || name.trim().isEmpty()) {
            return;
        }
        String[] parts = name.trim().split("\\s+", 2);
        firstName = parts[0];
        lastName = parts.length > 1 ? parts[1] : "";
    }
}
