/*
 * A Gson adapter for ChatRecord that returns null for JSON primitives and parses objects with its
 * own Gson instance. That instance reads Calendar fields with the date-time format and Region
 * fields through FromCityDeserializer. As a result, a nested region given as a primitive, or a
 * date that fails to parse, also becomes null.
 */
package lt.dormelix.api.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Calendar;

import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.Region;
import lt.dormelix.ui.utils.DateUtils;

public class RecordDeserializer implements JsonDeserializer<ChatRecord> {

    /**
     * Calendar is registered both as a hierarchy adapter and for the exact type, so subclasses
     * such as GregorianCalendar also go through GsonCalendarSerializer.
     */
    Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
            .registerTypeAdapter(Calendar.class, new GsonCalendarSerializer(DateUtils.getDateTimeFormat()))
            .registerTypeAdapter(Region.class, new FromCityDeserializer())
            .create();

    @Override
    public ChatRecord deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        ChatRecord chatRecord;

        if (json instanceof JsonPrimitive) {
            chatRecord = null;
        } else {
            chatRecord = gson.fromJson(json, ChatRecord.class);
        }

        return chatRecord;
    }
}
