/*
 * Gson-mapped record of an allowed or banned range, bounded by two long values and carrying a
 * status enum. The enum also keeps a static table from integer code to constant, so code holding a
 * plain int can find the matching status.
 */
package lt.dormelix.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class CompanyIp {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("ipMax")
    public long ipMax;

    @Expose
    @SerializedName("ipMin")
    public long ipMin;

    @Expose
    @SerializedName("status")
    public StatusIp status;

    public enum StatusIp {
        @Expose
        @SerializedName("0")
        BANNED(0), @Expose
        @SerializedName("1")
        ALLOWED(1);

        /**
         * Raw map from Integer code to constant, filled once in the static block below when the
         * enum loads.
         */
        private static Map map = new HashMap<>();

        static {
            for (StatusIp pageType : StatusIp.values()) {
                map.put(pageType.value, pageType);
            }
        }

        private int value;

        StatusIp(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The int is boxed to an Integer for the lookup. An unknown code such as 5 returns null,
         * not a default.
         */
        public static StatusIp valueOf(int pageType) {
            return (StatusIp) map.get(pageType);
        }
    }
}
