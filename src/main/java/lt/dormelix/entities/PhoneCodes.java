package lt.dormelix.entities;

import java.util.List;

/**
 * Phone prefixes offered by the phone input's code spinner.
 */
public class PhoneCodes {

    /**
     * The distinct international prefixes of the country table (see {@link Flags}), in country id
     * order.
     */
    public static List<String> getPhoneCodes() {
        return Flags.getPhoneCodes();
    }
}
