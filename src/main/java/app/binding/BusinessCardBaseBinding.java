/*
 * Holds typed references to a screen's eight text inputs, back image, card layout and three text
 * labels, so a subclass can hand in the views it looked up and callers can reach them by field.
 * The constructor passes the binding component, root and local field count to ViewDataBinding,
 * then assigns each view to its public final field without any null check.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardBaseBinding extends ViewDataBinding {

    public final EditText addressInput;
    public final EditText companyInput;
    public final  EditText emailInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText postInput;
    public final EditText websiteInput;
    public final EditText contentInput;
    public final ImageView backButton;
    public final LinearLayout businessCardLayout;
    public final TextView businessCardTab;
    public final TextView confirmButton;
    public final TextView textTab;

    /**
     * Positions, not types, decide which field each view lands in. A subclass must pass the eight
     * EditTexts, then the back image, the layout and the three TextViews in exactly this sequence,
     * because a swap between two EditTexts still compiles.
     */
    public BusinessCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, 
                                   EditText addrInput, EditText companyInp, EditText emailInp, EditText nameInp, EditText phoneInp, EditText postInp, EditText websiteInp, EditText contentInp, 
                                   ImageView backBtn, LinearLayout bizCardLayout, TextView bizCardTab, TextView confirmBtn, TextView tTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressInput = addrInput;
        this.companyInput = companyInp;
        this.emailInput = emailInp;
        this.nameInput = nameInp;
        this.phoneInput = phoneInp;
        this.postInput = postInp;
        this.websiteInput = websiteInp;
        this.contentInput = contentInp;
        this.backButton = backBtn;
        this.businessCardLayout = bizCardLayout;
        this.businessCardTab = bizCardTab;
        this.confirmButton = confirmBtn;
        this.textTab = tTab;
    }
}
