/*
 * Gson-mapped version check reply that extends ErrorResponse, carrying an int result, the
 * CargoSession, IP and device access data and a list of device strings. IpAccess splits its
 * entries into valid and blocked lists. Each IpData entry gives an ipMin and an ipMax bound as
 * long values.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.entities.CargoSession;

public class VersionResponse extends ErrorResponse {
    @Expose
    @SerializedName("result")
    public int result;

    @Expose
    @SerializedName("session")
    public CargoSession session;

    @Expose
    @SerializedName("ipsAccess")
    public IpAccess ipsAccess;

    @Expose
    @SerializedName("devicesAccess")
    public DevicesAccess devicesAccess;

    @Expose
    @SerializedName("devices")
    public List<String> devices;

    public class IpAccess {

        @Expose
        @SerializedName("valid")
        public ArrayList<IpData> valid;

        @Expose
        @SerializedName("blocked")
        public ArrayList<IpData> blocked;
    }

    /**
     * Both long bounds default to 0 when absent from the JSON.
     */
    public class IpData {

        @Expose
        @SerializedName("ipMax")
        public long ipMax;

        @Expose
        @SerializedName("ipMin")
        public long ipMin;

    }
}
