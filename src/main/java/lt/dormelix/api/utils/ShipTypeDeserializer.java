/*
 * A Gson adapter for ChatRecord.Shiptype that returns null for any JSON primitive and otherwise
 * parses the object with a new default Gson. This keeps a string or number in that field from
 * failing the surrounding parse.
 */
package lt.dormelix.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import lt.dormelix.entities.ChatRecord;

public class ShipTypeDeserializer implements JsonDeserializer<ChatRecord.Shiptype> {

    @Override
    public ChatRecord.Shiptype deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ChatRecord.Shiptype shiptype;
        if (json instanceof JsonPrimitive) {
            shiptype = null;
        } else {
            shiptype = new Gson().fromJson(json, ChatRecord.Shiptype.class);
        }
        return shiptype;
    }
}
