package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;

/**
 * The signed-in user's account; the first entry is the user.
 */
public class UserResponse {

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;
}
