package lt.dormelix.ui.utils;

/**
 * Names of the analytics events the app logs (Firebase Analytics and Facebook app events). Each
 * event has a stable id, sent as the item id parameter, and an event name.
 */
public class AnaliticsUtils {

    public enum AnalyticsEvents {
        USER_REGISTRATION("1", "user_registration"),
        ADD_CARGOS("2", "add_cargos"),
        ADD_TRUCKS("3", "add_trucks"),
        SEARCH_CARGOS("4", "search_cargos"),
        SEARCH_TRUCKS("5", "search_trucks"),
        CATALOG_SEARCH("6", "catalog_search"),
        CHAT_MESSAGE_SEND("7", "chat_message_send"),
        FORUM_MESSAGE_SEND("8", "forum_message_send"),
        MESSAGE_WITH_SMILE("9", "message_with_smile"),
        LOCATION_REQUEST_TRACKING("10", "location_request_tracking"),
        LOCATION_SHARE_TRACKING("11", "location_share_tracking"),
        MESSAGE_UNAUTHORIZED("12", "message_unauthorized");

        private final String id;
        private final String name;

        AnalyticsEvents(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        /**
         * Event name as logged; letters, digits and underscores only, as Firebase requires.
         */
        public String getName() {
            return name;
        }
    }
}
