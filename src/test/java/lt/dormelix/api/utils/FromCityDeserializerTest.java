package lt.dormelix.api.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import lt.dormelix.entities.Region;

/** The rule ApiModule's Gson rests on: a region sent as a bare value reads as none, an object as a region. */
public class FromCityDeserializerTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Region.class, new FromCityDeserializer())
            .create();

    @Test
    public void regionGivenAsPrimitiveOrObject() {
        assertNull(gson.fromJson("\"Vilnius\"", Region.class));
        Region region = gson.fromJson("{\"name\":\"Vilnius\",\"id\":7,\"coordinates\":{\"lng\":25.2}}", Region.class);
        assertEquals("Vilnius", region.name);
        assertEquals(7, region.id);
        assertEquals("0", region.radius);
    }
}
