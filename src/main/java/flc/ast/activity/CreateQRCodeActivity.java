/*
 * Collects the input for a QR code and passes it to QRCodeActivity. Two tabs switch between a
 * single text field and a business-card form, and contentType records which tab is active. Confirm
 * checks the active input and starts QRCodeActivity with the flag extra set to contentType and the
 * input strings as further extras.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.BusinessCardBaseBinding;

import app.base.BaseActivity;

import sheng.liu.network.R;

public class CreateQRCodeActivity extends BaseActivity<BusinessCardBaseBinding> implements View.OnClickListener {
    /**
     * 1 means the plain-text tab and 2 the business-card tab. It starts at 1 and is sent as the
     * flag extra.
     */
    public int contentType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_qr_code;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        binding.backButton.setOnClickListener(this);
        binding.textTab.setOnClickListener(this);
        binding.businessCardTab.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_create_qr_cord_back:
                finish();
                break;
            // Highlights the text tab, dims the card tab and shows only the text input.
            case R.id.tv_create_qr_code_text:
                binding.textTab.setTextColor(getResources().getColor(R.color.color_white));
                binding.textTab.setBackground(getResources().getDrawable(R.drawable.date_calculation_result_bg));
                binding.businessCardTab.setTextColor(getResources().getColor(R.color.net_test_color));
                binding.businessCardTab.setBackground(getResources().getDrawable(R.drawable.business_card_bg));
                binding.contentInput.setVisibility(View.VISIBLE);
                binding.businessCardLayout.setVisibility(View.GONE);
                contentType = 1;
                break;
            // Mirror of the text tab: the card tab is highlighted and only the card form is shown.
            case R.id.tv_create_qr_code_business_card:
                binding.textTab.setTextColor(getResources().getColor(R.color.net_test_color));
                binding.textTab.setBackground(getResources().getDrawable(R.drawable.business_card_bg));
                binding.businessCardTab.setTextColor(getResources().getColor(R.color.color_white));
                binding.businessCardTab.setBackground(getResources().getDrawable(R.drawable.date_calculation_result_bg));
                binding.contentInput.setVisibility(View.GONE);
                binding.businessCardLayout.setVisibility(View.VISIBLE);
                contentType = 2;
                break;
            case R.id.tv_create_qr_code_confirm:
                // Card mode requires name, phone, post, company and address, checked in that
                // order. The first empty field shows its own toast and stops the confirm. Email
                // and website are optional and are sent even when empty.
                if (contentType == 2) {
                    if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
                        Toast.makeText(context, "请先输入姓名", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(binding.phoneInput.getText().toString())) {
                        Toast.makeText(context, "请先输入手机号", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(binding.postInput.getText().toString())) {
                        Toast.makeText(context, "请先输入职位", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(binding.companyInput.getText().toString())) {
                        Toast.makeText(context, "请先输入公司名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (TextUtils.isEmpty(binding.addressInput.getText().toString())) {
                        Toast.makeText(context, "请先输入地址", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Each field is sent under its own businessCard extra key, together with flag
                    // 2.
                    Intent qrCodeIntent = new Intent(context, QRCodeActivity.class);
                    qrCodeIntent.putExtra("flag", contentType);
                    qrCodeIntent.putExtra("businessCardName", binding.nameInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardPhone", binding.phoneInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardPost", binding.postInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardCompany", binding.companyInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardAddress", binding.addressInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardEmail", binding.emailInput.getText().toString());
                    qrCodeIntent.putExtra("businessCardWebsite", binding.websiteInput.getText().toString());
                    startActivity(qrCodeIntent);
                } else {
                    // Any value other than 2 is handled as text mode, which requires non-empty
                    // text before textContent is sent.
                    if (TextUtils.isEmpty(binding.contentInput.getText().toString())) {
                        Toast.makeText(context, "请先输入文字内容", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent intent = new Intent(context, QRCodeActivity.class);
                    intent.putExtra("flag", contentType);
                    intent.putExtra("textContent", binding.contentInput.getText().toString());
                    startActivity(intent);
                }
                break;
        }
    }
}
