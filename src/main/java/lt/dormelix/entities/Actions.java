package lt.dormelix.entities;

/**
 * Reply of the offers/actions endpoint. Its body is not read; {@link Action} names the action
 * sent in the "actions" query parameter.
 */
public class Actions {

    /**
     * Actions on an offer. getValue() is the text sent to the server.
     */
    public enum Action {
        SEEN("seen"),
        NOTES("notes"),
        NOOFFER("nooffer"),
        HIDE("hide"),
        MYBID("mybid"),
        BLOCK("block"),
        FAVORITE("favorite"),
        REMIND("remind");

        private final String value;

        Action(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
