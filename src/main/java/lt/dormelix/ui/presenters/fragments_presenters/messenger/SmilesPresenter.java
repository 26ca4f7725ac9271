/*
 * Loads smile groups from MessengerRepository and fills in each group's tab icon URLs and one GIF
 * URL per smile. When LocalStorage has recently used smiles, it puts a group of them first, then
 * hands the list to the view's tabs. attachRepository and attachLocalStorage must run before
 * getSmiles, since initSmilesLinks uses both without checks.
 */
package lt.dormelix.ui.presenters.fragments_presenters.messenger;

import android.util.Pair;

import com.arellomobile.mvp.InjectViewState;
import com.google.gson.Gson;

import java.util.ArrayList;

import lt.dormelix.entities.ChatSmiles;
import lt.dormelix.repository.LocalStorage;
import lt.dormelix.repository.MessengerRepository;
import lt.dormelix.ui.presenters.BasePresenter;
import lt.dormelix.ui.utils.MessengerUtils;
import lt.dormelix.ui.view.fragments_views.SmilesView;

@InjectViewState
public class SmilesPresenter extends BasePresenter<SmilesView> {
    private MessengerRepository mMessengerRepository;
    private Gson mGson;
    private LocalStorage mLocalStorage;

    public void attachRepository(MessengerRepository mMessengerRepository) {
        this.mMessengerRepository = mMessengerRepository;
    }

    public void attachLocalStorage(LocalStorage mLocalStorage) {
        this.mLocalStorage = mLocalStorage;
    }

    public void attachGson(Gson gson) {
        this.mGson = gson;
    }

    public void getSmiles(){
        mMessengerRepository.getChatSmiles()
                .map(response -> initSmilesLinks(response.mChatSmiles))
                .subscribe(chatSmiles -> getViewState().initTabs(chatSmiles),
                        throwable -> getViewState().showError(throwable.getMessage()));
    }

    /**
     * Changes the groups in place and returns the same list.
     */
    private ArrayList<ChatSmiles> initSmilesLinks(ArrayList<ChatSmiles> chatSmiles){
        // Base for the GIF links, with the large size in the path.
        String host = MessengerUtils.getHostSmilesMessenger() + "/smiles/" + ChatSmiles.Size.LARGE.getValue() + "/";

        for (ChatSmiles chatSmile : chatSmiles) {
            chatSmile.pasivImageUrl = mMessengerRepository.getHostTypeSmilesMessenger() + "/" + chatSmile.name + ".png";
            chatSmile.activeImageUrl = mMessengerRepository.getHostTypeSmilesMessenger() + "/" + chatSmile.name + "-active.png";

            for (String smi : chatSmile.smiles) {
                // Only the text after the last dash names the file: smile "cat-12" in group "cats"
                // gives host + "cats/12.gif". A smile made only of dashes splits into nothing and
                // adds an empty link, so there is still one link per smile.
                String[] parts = smi.split("-");
                StringBuilder builder = new StringBuilder();

                if (parts.length != 0) {
                    builder.append(host);
                    builder.append(chatSmile.name);
                    builder.append("/");
                    builder.append(parts[parts.length - 1]);
                    builder.append(".gif");
                }

                chatSmile.smilesLinks.add(builder.toString().trim());
            }
        }

        // The first of each stored pair goes to smiles, and the second is used unchanged as its
        // link.
        ArrayList<Pair<String, String>> recentSmiles = mLocalStorage.getRecentSmiles();
        if (recentSmiles != null && !recentSmiles.isEmpty()) {
            ChatSmiles recentGroup = new ChatSmiles();
            recentGroup.name = "recent";
            recentGroup.pasivImageUrl = mMessengerRepository.getHostTypeSmilesMessenger() + "/" + recentGroup.name + ".png";
            recentGroup.activeImageUrl = mMessengerRepository.getHostTypeSmilesMessenger() + "/" + recentGroup.name + "-active.png";

            for (Pair<String, String> pair: recentSmiles) {
                recentGroup.smiles.add(pair.first);
                recentGroup.smilesLinks.add(pair.second);
            }

            // Index 0 makes the recent group the first tab.
            chatSmiles.add(0, recentGroup);
        }

        return chatSmiles;
    }
}
