/*
 * Finds the twelve annotated views of a CreateCommentBlock by id under a source view and assigns
 * them to its fields. unbind sets all of them back to null. Each lookup goes through
 * findRequiredViewAsType, which fails when the id is absent or the view has a different type. The
 * description string names the affected field in that error.
 */
package lt.dormelix.ui.widgets;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lt.dormelix.R;

public class CreateCommentBlock_ViewBinding implements Unbinder
{
    private CreateCommentBlock target;

    /**
     * Uses the block itself as the search root, which works because the block inflates its layout
     * into itself.
     */
    public CreateCommentBlock_ViewBinding(CreateCommentBlock target) { this(target, target); }

    /**
     * Writes straight into the block's fields, so none of the bound fields can be private.
     */
    public CreateCommentBlock_ViewBinding(CreateCommentBlock target, View source)
    {
        this.target = target;

        target.mImageReview = Utils.findRequiredViewAsType(source, R.id.but_review, "field 'mImageReview'", ImageView.class);
        target.mImageSmiles = Utils.findRequiredViewAsType(source, R.id.but_smiles, "field 'mImageSmiles'", ImageView.class);
        target.mButtonAttach = Utils.findRequiredViewAsType(source, R.id.but_attach_file, "field 'mButtonAttach'", ImageView.class);
        target.mButtonSend = Utils.findRequiredViewAsType(source, R.id.but_send, "field 'mButtonSend'", ImageView.class);
        target.mMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'mMessage'", EditText.class);
        target.mContainerAddComment = Utils.findRequiredViewAsType(source, R.id.container_add_comment, "field 'mContainerAddComment'", LinearLayout.class);
        target.mFilesContainer = Utils.findRequiredViewAsType(source, R.id.files_container, "field 'mFilesContainer'", LinearLayout.class);
        target.mQuotesContainer = Utils.findRequiredViewAsType(source, R.id.quotes_container, "field 'mQuotesContainer'", LinearLayout.class);
        target.mOffer = Utils.findRequiredViewAsType(source, R.id.offer, "field 'mOffer'", OfferSearchBlock.class);
        target.mOfferContainer = Utils.findRequiredViewAsType(source, R.id.offer_container, "field 'mOfferContainer'", RelativeLayout.class);
        target.mDeleteButton = Utils.findRequiredViewAsType(source, R.id.delete_button, "field 'mDeleteButton'", LinearLayout.class);
        target.messageContent = Utils.findRequiredViewAsType(source, R.id.message_content, "field 'messageContent'", LinearLayout.class);
        }

    @Override
    public void unbind()
    {
        CreateCommentBlock target = this.target;
        // A binding can be cleared only once; a second unbind throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the block's references to its child views. After this, block
        // methods that use those views must not be called.
        target.mImageReview = null;
        target.mImageSmiles = null;
        target.mButtonAttach = null;
        target.mButtonSend = null;
        target.mMessage = null;
        target.mContainerAddComment = null;
        target.mFilesContainer = null;
        target.mQuotesContainer = null;
        target.mOffer = null;
        target.mOfferContainer = null;
        target.mDeleteButton = null;
        target.messageContent = null;
        }
    }
