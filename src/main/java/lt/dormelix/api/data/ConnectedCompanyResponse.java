/*
 * Gson reads a list of chains, each with its id, member companies and comments, plus the accounts
 * and files referred to, which come once at the top level rather than inside each chain.
 */
package lt.dormelix.api.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import lt.dormelix.entities.Account;
import lt.dormelix.entities.Company;
import lt.dormelix.entities.FileResponse;
import lt.dormelix.entities.Message;

/**
 * Chains of connected companies with their comments, and the accounts and files the comments
 * refer to.
 */
public class ConnectedCompanyResponse {

    @Expose
    @SerializedName("chains")
    public ArrayList<Chain> chains;

    @Expose
    @SerializedName("accounts")
    public ArrayList<Account> accounts;

    @Expose
    @SerializedName("files")
    public ArrayList<FileResponse> files;

    /**
     * One chain of connected companies; its comments use the Message type rather than a
     * chain-specific type.
     */
    public class Chain {

        @Expose
        @SerializedName("id")
        public long id;

        @Expose
        @SerializedName("companies")
        public ArrayList<Company> companies;

        @Expose
        @SerializedName("comments")
        public ArrayList<Message> comments;
    }
}
