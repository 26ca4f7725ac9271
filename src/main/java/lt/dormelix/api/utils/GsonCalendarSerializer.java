/*
 * Converts Calendar values to and from JSON strings with a single SimpleDateFormat, which is the
 * app's date-time format unless the constructor receives another. Deserializing parses the string
 * into a new Calendar, and on any failure it logs the message and returns null. Serializing
 * formats the calendar's time back into a string primitive.
 */
package lt.dormelix.api.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import lt.dormelix.ui.utils.DateUtils;

public class GsonCalendarSerializer implements JsonDeserializer<Calendar>, JsonSerializer<Calendar> {

    private static final Gson gson = new GsonBuilder().create();
    /**
     * Replaced only by a non-null constructor argument. Both directions share this instance, so
     * values are parsed and formatted with the same pattern.
     */
    private SimpleDateFormat dateFormat = DateUtils.getDateTimeFormat();

    public GsonCalendarSerializer(SimpleDateFormat format) {
        if (format != null)
            dateFormat = format;
    }

    @Override
    public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        Calendar calendar = null;
        try {
            calendar = Calendar.getInstance();
            // Text that does not match the pattern throws here, which makes only this field null
            // instead of failing the whole parse.
            calendar.setTime(dateFormat.parse(json.getAsString()));
        } catch (Exception e) {
            Log.d("deserialize", e.getMessage().toString());
            calendar = null;
        }
        return calendar;
    }

    @Override
    public JsonElement serialize(Calendar calendar, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(dateFormat.format(calendar.getTime()));
    }
}
