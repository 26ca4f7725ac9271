/*
 * Binds a chat row that asks about a new employee and shows its answer status. The header, icon
 * and bubble side depend on whether the viewing user sent the message and on selected: null means
 * unanswered, 1 gives a green bubble, and 2 and 3 give red ones. The three answer buttons are
 * shown only when another user's message is unanswered. They are then wired to the listener, which
 * receives the message and the row's current adapter position.
 */
package lt.dormelix.ui.adapters.chats_adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lt.dormelix.R;
import lt.dormelix.entities.ChatMessage;

public class NewEmployeeViewHolder extends BaseViewHolder {

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.header_text)
    TextView headerText;
    @BindView(R.id.buttons_container)
    LinearLayout buttonsContainer;
    @BindView(R.id.but_at_work)
    Button butAtWork;
    @BindView(R.id.but_not_at_work)
    Button butNotAtWork;
    @BindView(R.id.but_do_not_know)
    Button butDoNotKnow;

    NewEmployeeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(ChatMessage chatMessage, long userId, ChatDetailsAdapter.OnMessageClickListener onMessageClickListener) {
        super.bindData(chatMessage, userId);

        // The buttons are hidden up front, so only the unanswered case for another user's message
        // has to show them.
        buttonsContainer.setVisibility(View.GONE);

        // OTHER USER NEW EMPLOYEE
        if (chatMessage.fromUserId == userId) {
            if (chatMessage.selected == null) {
                icon.setVisibility(View.VISIBLE);
                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_left);
                headerText.setText(R.string.messenger_header_new_employee);
            } else {
                icon.setVisibility(View.GONE);

                // The switch unboxes selected, which cannot throw here because null was handled
                // above.
                switch (chatMessage.selected) {
                    case 1:
                        headerText.setText(R.string.messenger_header_new_employee_user_conrfirmed);
                        rlContainer.setBackgroundResource(R.drawable.ic_field_green_left);
                        break;
                    case 2:
                        rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
                        headerText.setText(R.string.messenger_header_new_employee_user_do_not_know);
                        break;
                    case 3:
                        rlContainer.setBackgroundResource(R.drawable.ic_field_red_left);
                        headerText.setText(R.string.messenger_header_new_employee_user_do_not_conrfirmed);
                        break;
                }

            }

        } else {
            // ME NEW EMPLOYEE

            if (chatMessage.selected == null) {

                // An unanswered message from another user is the only state with the answer
                // buttons.
                icon.setVisibility(View.VISIBLE);

                headerText.setText(R.string.messenger_header_new_employee);

                rlContainer.setBackgroundResource(R.drawable.ic_field_orange_right);

                buttonsContainer.setVisibility(View.VISIBLE);

                // Each button maps to its own callback (at work, not at work, don't know). The
                // lambdas read getAdapterPosition on click, so the position follows the row if the
                // list shifted after binding.
                butAtWork.setOnClickListener(v -> onMessageClickListener.onNewEmployeeViewHolderWorksClick(chatMessage, getAdapterPosition()));

                butNotAtWork.setOnClickListener(v -> onMessageClickListener.onNewEmployeeViewHolderDoesntWorkClick(chatMessage, getAdapterPosition()));

                butDoNotKnow.setOnClickListener(v -> onMessageClickListener.onNewEmployeeViewHolderDontKnowClick(chatMessage, getAdapterPosition()));

            } else {

                buttonsContainer.setVisibility(View.GONE);

                icon.setVisibility(View.GONE);

                // For example, selected = 3 gives the not-confirmed header on a red right-hand
                // bubble, while 1 gives the confirmed header on a green one.
                switch (chatMessage.selected) {
                    case 1:
                        headerText.setText(R.string.messenger_header_new_employee_you_conrfirmed);
                        rlContainer.setBackgroundResource(R.drawable.ic_field_green_right);
                        break;
                    case 2:
                        headerText.setText(R.string.messenger_header_new_employee_you_do_not_know);
                        rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
                        break;
                    case 3:
                        headerText.setText(R.string.messenger_header_new_employee_you_do_not_conrfirmed);
                        rlContainer.setBackgroundResource(R.drawable.ic_field_red_right);
                        break;
                }
            }
        }
    }
}
