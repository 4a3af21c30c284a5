/*
 * Builds a QR image either from plain text or from business-card fields packed into a vCard 3.0
 * string, lets the user add a text caption and a logo, and saves the layout as a PNG. initView
 * reads the intent extras and fills qrCodeImage. onClick routes the buttons, launching
 * QRCodeTextActivity with request 100 or the system image picker with request 1. onActivityResult
 * applies their results to contentText and iconImage. Saving snapshots viewLayout, so whatever
 * that layout shows at that moment is what ends up in the file.
 */
package flc.ast.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import app.binding.QrCodeBindingBase;

import b.b.k.n;

import com.bumptech.glide.Glide;

import app.base.BaseActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import sheng.liu.network.R;

public class QRCodeActivity extends BaseActivity<QrCodeBindingBase> implements View.OnClickListener {

    /**
     * Business-card extras in a fixed order, read back by index in initView. The list only grows,
     * so a second initView call would append seven more while the indices still point at the first
     * set.
     */
    public final ArrayList<String> cardFields = new ArrayList<>();

    /**
     * Receives the outcome of the storage-permission request and does nothing unless granted is
     * true. Otherwise it renders viewLayout through its drawing cache, writes it under a Meet
     * folder in external storage, and broadcasts a media scan.
     */
    public void saveQrImage(Boolean granted) {
        if (granted) {
            View view = binding.viewLayout;
            view.setDrawingCacheEnabled(true);
            // getDrawingCache is only populated while the cache is enabled, so the bitmap is built
            // from it before the cache is switched off again.
            Bitmap obmp = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            File appDir = new File(Environment.getExternalStorageDirectory(), "/Meet/");
            if (!appDir.exists()) {
                // The result of mkdirs is not checked; if the folder cannot be made, the
                // FileOutputStream below throws FileNotFoundException, which the first catch
                // takes.
                appDir.mkdirs();
            }
            // A millisecond timestamp name such as 1234567890123.png keeps repeated saves in
            // separate files unless two land in the same millisecond.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG is lossless, so Bitmap.compress ignores the quality value 80 here.
                obmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
                fos.flush();
                fos.close();
                Uri uri = Uri.fromFile(file);
                // The scan broadcast makes the new file visible to gallery apps without waiting
                // for a rescan of storage.
                Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                scannerIntent.setData(uri);
                sendBroadcast(scannerIntent);
                Toast.makeText(this, "二维码保存成功", Toast.LENGTH_SHORT).show();
            } catch (FileNotFoundException e) {
                a.g.a.c.a_2.a("error:" + e.toString());
            } catch (IOException e) {
                a.g.a.c.a_2.a("error:" + e.toString());
            }
            a.g.a.c.a_2.a(file.getPath());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 with result 10 is the confirm path of QRCodeTextActivity, which always sets
        // both extras, and its textColor is a #RRGGBB string that Color.parseColor accepts.
        // Request 1 with RESULT_OK is the image picker opened by the custom-logo button, and Glide
        // loads the returned URI into iconImage.
        if (requestCode == 100 && resultCode == 10) {
            String textContent = data.getStringExtra("textContent");
            String textColor = data.getStringExtra("textColor");
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(textContent);
            binding.contentText.setTextColor(Color.parseColor(textColor));
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            binding.iconImage.setVisibility(View.VISIBLE);
            Uri uri = data.getData();
            Glide.with(context).load(uri).into(binding.iconImage);
            Toast.makeText(context, "获取照片成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A flag of 1 selects plain-text mode; any other value, including the default 0 when the
        // extra is absent, builds a business card.
        int flag = intent.getIntExtra("flag", 0);
        String textContent = intent.getStringExtra("textContent");
        String businessCardName = intent.getStringExtra("businessCardName");
        String businessCardPhone = intent.getStringExtra("businessCardPhone");
        String businessCardPost = intent.getStringExtra("businessCardPost");
        String businessCardCompany = intent.getStringExtra("businessCardCompany");
        String businessCardAddress = intent.getStringExtra("businessCardAddress");
        String businessCardEmail = intent.getStringExtra("businessCardEmail");
        String businessCardWebsite = intent.getStringExtra("businessCardWebsite");
        binding.backImage.setOnClickListener(this);
        binding.customLogoText.setOnClickListener(this);
        binding.weixinLogoText.setOnClickListener(this);
        binding.zhifubaoLogoText.setOnClickListener(this);
        binding.qrTextView.setOnClickListener(this);
        binding.logoText.setOnClickListener(this);
        binding.confirmImage.setOnClickListener(this);
        if (flag == 1) {
            // QR bitmap of the plain text, 500px
            Bitmap bitmap = n.i.E(textContent, 500);
            runOnUiThread(() -> binding.qrCodeImage.setImageBitmap(bitmap));
        } else {
            cardFields.add(businessCardName);
            cardFields.add(businessCardPhone);
            cardFields.add(businessCardPost);
            cardFields.add(businessCardCompany);
            cardFields.add(businessCardAddress);
            cardFields.add(businessCardEmail);
            cardFields.add(businessCardWebsite);
            // Fields are used by list position: 0 → N, 1 → TEL, 2 → TITLE, 3 → ORG, 4 → ADR, 5 →
            // EMAIL, 6 → URL. The add order above must stay in step with these indices. A missing
            // extra is null and appears in the text as "null".
            String card = String.format("BEGIN:VCARD\nVERSION:3.0\nN:%s", cardFields.get(0));
            String tel = String.format("\nTEL;iPhone;VOICE:%s", cardFields.get(1));
            // ORG is written before TITLE in the output even though TITLE's field sits earlier in
            // the list. For example, name A and phone 123 give text that starts with BEGIN:VCARD,
            // VERSION:3.0, N:A and TEL;iPhone;VOICE:123 on separate lines.
            String org = "\nORG:" + cardFields.get(3);
            String title = "\nTITLE:" + cardFields.get(2);
            String adr = "\nADR:" + cardFields.get(4);
            String email = "\nEMAIL:" + cardFields.get(5);
            String url = "\nURL:" + cardFields.get(6);
            String cont = "\nEND:VCARD";
            String vCard = card + tel + org + title + adr + email + url + cont;
            Bitmap bitmap = n.i.E(vCard, 500);
            runOnUiThread(() -> binding.qrCodeImage.setImageBitmap(bitmap));
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_qr_cord_back:
                finish();
                break;
            case R.id.tv_logo_custom:
                // The picked image comes back through onActivityResult under request code 1.
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_logo_zhifubao:
                binding.iconImage.setVisibility(View.VISIBLE);
                // This button and the next set a fixed drawable, replacing any image picked
                // earlier.
                binding.iconImage.setImageResource(R.drawable.aaouiu);
                break;
            case R.id.tv_logo_weixin:
                binding.iconImage.setVisibility(View.VISIBLE);
                binding.iconImage.setImageResource(R.drawable.aazzzzz);
                break;
            case R.id.iv_qr_cord_confirm:
                // saveQrImage is passed as a method reference together with the write-storage
                // permission name, and it acts only on a true argument.
                new a.i.a.e_2(this).b(Manifest.permission.WRITE_EXTERNAL_STORAGE).i(this::saveQrImage);
                break;
            case R.id.tv_qr_code_text:
                intent = new Intent(context, QRCodeTextActivity.class);
                // Request code 100 pairs with the result code 10 that QRCodeTextActivity returns
                // on confirm.
                startActivityForResult(intent, 100);
                break;
            case R.id.tv_qr_code_logo:
                // Shows the logo choices; the custom, zhifubao and weixin buttons handled above
                // act on iconImage.
                binding.logoLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
