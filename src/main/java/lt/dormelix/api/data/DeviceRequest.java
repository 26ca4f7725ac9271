/*
 * Builds the request body that registers a device. The constructor turns one Device into a list of
 * device and phone pairs, which Gson sends under the devices key.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lt.dormelix.entities.Device;

public class DeviceRequest {


    @Expose
    @SerializedName("devices")
    public List<DeviceData> devices = new ArrayList<>();

    /**
     * Adds one entry per phone number, sending a null number as an empty string. With no phones it
     * adds one entry with an empty phone, and with no unique id it adds one entry with both fields
     * empty, so the list is never empty. Example: an id with two phones gives two entries that
     * share the id. The device itself must not be null.
     */
    public DeviceRequest(Device device){
        if(device.uniqueId != null && !device.uniqueId.isEmpty()){
            if(device.phoneNumbers != null && !device.phoneNumbers.isEmpty()){
                for(String phone : device.phoneNumbers) {
                    if(phone == null){
                        phone = "";
                    }
                    devices.add(new DeviceData(device.uniqueId, phone));
                }
            }
            else {
                devices.add(new DeviceData(device.uniqueId, ""));
            }
        }
        else{
            devices.add(new DeviceData("",""));
        }
    }


    /**
     * Each entry pairs a device id with one phone number, and both fields are serialized.
     */
    class DeviceData{
        @Expose
        @SerializedName("device")
        public String device;

        @Expose
        @SerializedName("phone")
        public String phone;

        public DeviceData(String device, String phone){
            this.device = device;
            this.phone = phone;
        }
    }
}
