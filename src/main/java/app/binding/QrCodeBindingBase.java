/*
 * Holds final references to the QR code screen's views for the subclass. The constructor receives
 * them in QrCodeBinding's argument order and stores each under a new field name; for example,
 * ivQRCode becomes qrCodeImage, ivQrCordBack becomes backImage and tvQrCodeContent becomes
 * contentText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.RoundImageView;

public abstract class QrCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView confirmImage;
    @NonNull
    public final RoundImageView iconImage;
    /**
     * Filled from the llShowLogo parameter, which QrCodeBinding takes from slot 7, the
     * ll_show_logo view.
     */
    @NonNull
    public final LinearLayout logoLayout;
    @NonNull
    public final LinearLayout viewLayout;
    @NonNull
    public final TextView customLogoText;
    @NonNull
    public final TextView weixinLogoText;
    @NonNull
    public final TextView zhifubaoLogoText;
    @NonNull
    public final AdaptionSizeTextView contentText;
    @NonNull
    public final TextView logoText;
    @NonNull
    public final TextView qrTextView;

    /**
     * Parameter positions must match the cast sequence in QrCodeBinding's super call one for one.
     * Both text views come last, logo text before QR text, matching slots 13 and 12.
     */
    public QrCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQRCode, ImageView ivQrCordBack, ImageView ivQrCordConfirm, RoundImageView ivQrCordIcon, LinearLayout llShow, LinearLayout llShowLogo, LinearLayout llView, TextView tvLogoCustom, TextView tvLogoWeixin, TextView tvLogoZhifubao, AdaptionSizeTextView tvQrCodeContent, TextView tvQrCodeLogo, TextView tvQrCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImage = ivQRCode;
        this.backImage = ivQrCordBack;
        this.confirmImage = ivQrCordConfirm;
        this.iconImage = ivQrCordIcon;
        this.logoLayout = llShowLogo;
        this.viewLayout = llView;
        this.customLogoText = tvLogoCustom;
        this.weixinLogoText = tvLogoWeixin;
        this.zhifubaoLogoText = tvLogoZhifubao;
        this.contentText = tvQrCodeContent;
        this.logoText = tvQrCodeLogo;
        this.qrTextView = tvQrCodeText;
    }
}
