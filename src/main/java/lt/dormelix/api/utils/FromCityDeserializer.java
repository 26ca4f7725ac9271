/*
 * A Gson adapter for Region that returns null for any JSON primitive, such as a string where an
 * object is expected, and parses JSON objects with a new default Gson.
 */
package lt.dormelix.api.utils;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

import lt.dormelix.entities.Region;

public class FromCityDeserializer implements JsonDeserializer<Region> {
    @Override
    public Region deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Region obj;
        if (json instanceof JsonPrimitive) {
            obj = null;
        } else {
            obj = new Gson().fromJson(json, Region.class);
        }
        return obj;
    }
}
