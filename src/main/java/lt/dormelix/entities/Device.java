/*
 * Gson-mapped device record holding a unique id and a list of phone numbers. Its equality depends
 * on the Android API level: it compares phone numbers from API 19 on, where java.util.Objects
 * exists. Below that level any two Devices count as equal.
 */
package lt.dormelix.entities;

import android.os.Build;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class Device {
    @SerializedName("uniqueId")
    @Expose
    public String uniqueId;
    @SerializedName("phoneNumbers")
    @Expose
    public List<String> phoneNumbers;

    public Device(String uniqueId, List<String> phoneNumbers) {
        this.uniqueId = uniqueId;
        this.phoneNumbers = phoneNumbers;
    }

    /**
     * Starts with an empty id and an empty phone list instead of nulls.
     */
    public Device() {
        this.uniqueId = "";
        this.phoneNumbers = new ArrayList<>();
    }


    /**
     * uniqueId is ignored, so two devices with different ids but the same phone list are equal.
     * Below API 19 every pair of Devices is equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Device)) return false;
        Device device = (Device) o;
        if (Build.VERSION.SDK_INT >= 19) {

            return Objects.equals(this.phoneNumbers, device.phoneNumbers);
        } else {
            return true;
        }
    }

    /**
     * Hashes only the phone list, which matches equals. Below API 19 every Device returns 8, so
     * equal devices still share a hash.
     */
    @Override
    public int hashCode() {
        if (Build.VERSION.SDK_INT >= 19) {
            return Arrays.hashCode(new Object[]{phoneNumbers});
        } else {
            return 8;
        }
    }
}
