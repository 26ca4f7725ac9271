/*
 * Serializes a chat user into a Gson JSON object, with text and scalar fields written as
 * primitives and the picture and languages handed to the serialization context. The nested company
 * is rebuilt as a new Company that holds only its id, code and name, so no other company fields
 * reach the output.
 */
package lt.dormelix.entities.converters;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import lt.dormelix.entities.ChatRecord;
import lt.dormelix.entities.Company;

public class UserToImportUserConverter implements JsonSerializer<ChatRecord.User> {

    @Override
    public JsonElement serialize(ChatRecord.User src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();
        // new JsonPrimitive rejects a null value, so each of these user fields must be set before
        // serialization.
        jsonObject.add("id", new JsonPrimitive(src.id));
        jsonObject.add("email", new JsonPrimitive(src.email));
        jsonObject.add("skype", new JsonPrimitive(src.skype));
        jsonObject.add("viber", new JsonPrimitive(src.viber));
        jsonObject.add("name", new JsonPrimitive(src.name));
        jsonObject.add("phone", new JsonPrimitive(src.phone));
        jsonObject.add("mobile", new JsonPrimitive(src.mobile));
        jsonObject.add("status", new JsonPrimitive(src.status));
        // A null picture serializes to JsonNull, and getAsJsonObject then throws; the same holds
        // for languages with getAsJsonArray.
        jsonObject.add("picture", context.serialize(src.picture).getAsJsonObject());
        jsonObject.add("languages", context.serialize(src.languages).getAsJsonArray());
        // src.company must be non-null because its fields are read directly.
        Company company = new Company();
        company.id = src.company.id;
        company.companyCode = src.company.companyCode;
        company.name = src.company.name;
        jsonObject.add("company", context.serialize(company).getAsJsonObject());
        return jsonObject;
    }
}
