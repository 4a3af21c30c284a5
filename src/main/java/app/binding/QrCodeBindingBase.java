package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.AdaptionSizeTextView;
import stark.common.basic.view.RoundImageView;

/**
 * View references for the QR code screen. All fields are final and set once by the constructor.
 */
public abstract class QrCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivQRCode;
    @NonNull
    public final ImageView ivQrCordBack;
    @NonNull
    public final ImageView ivQrCordConfirm;
    @NonNull
    public final RoundImageView ivQrCordIcon;
    @NonNull
    public final LinearLayout llShowLogo;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final TextView tvLogoCustom;
    @NonNull
    public final TextView tvLogoWeixin;
    @NonNull
    public final TextView tvLogoZhifubao;
    @NonNull
    public final AdaptionSizeTextView tvQrCodeContent;
    @NonNull
    public final TextView tvQrCodeLogo;
    @NonNull
    public final TextView tvQrCodeText;

    public QrCodeBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQRCode, ImageView ivQrCordBack, ImageView ivQrCordConfirm, RoundImageView ivQrCordIcon, LinearLayout llShow, LinearLayout llShowLogo, LinearLayout llView, TextView tvLogoCustom, TextView tvLogoWeixin, TextView tvLogoZhifubao, AdaptionSizeTextView tvQrCodeContent, TextView tvQrCodeLogo, TextView tvQrCodeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQRCode = ivQRCode;
        this.ivQrCordBack = ivQrCordBack;
        this.ivQrCordConfirm = ivQrCordConfirm;
        this.ivQrCordIcon = ivQrCordIcon;
        this.llShowLogo = llShowLogo;
        this.llView = llView;
        this.tvLogoCustom = tvLogoCustom;
        this.tvLogoWeixin = tvLogoWeixin;
        this.tvLogoZhifubao = tvLogoZhifubao;
        this.tvQrCodeContent = tvQrCodeContent;
        this.tvQrCodeLogo = tvQrCodeLogo;
        this.tvQrCodeText = tvQrCodeText;
    }
}
