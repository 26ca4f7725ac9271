/*
 * Gson model for a cargo chat reply: two integer counters, an update marker, the message list, a
 * read access value and a list of accounts. Only fields marked @Expose take part when Gson is
 * configured to require that annotation.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Message;

public class CargoChatResponse {

    public class Access {

        @SerializedName("read")
        @Expose
        public String read;

    }


    @SerializedName("total")
    @Expose
    public int total = 0;

    @SerializedName("user")
    @Expose
    public int user = 0;

    @SerializedName("update")
    @Expose
    public String update;

    /**
     * Stays null when the reply has no messages key, so callers must check before iterating; the
     * same holds for accounts.
     */
    @SerializedName("messages")
    @Expose
    public List<Message> messages = null;

    @SerializedName("access")
    @Expose
    public Access access;


    @SerializedName("accounts")
    @Expose
    public List<Account> accounts = null;

}
