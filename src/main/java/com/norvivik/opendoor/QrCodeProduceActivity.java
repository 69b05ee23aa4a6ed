/*
 * Collects a visitor's name, car number and identity card number and asks the server for a pass.
 * The "isQRorTemPass" extra chooses the mode: 2 gives the QR title and button text, any other
 * value gives the pass texts, and the same number is sent as isQRorTP. onCreateQrcode posts to
 * opendoor/getTempPassAndQRCode with the house's estate and house codes. On success it opens
 * LstxzActivity for mode 1, or QRCodeDetailActivity for any other mode, passing the returned
 * TempPassVisitor.
 */
package com.norvivik.opendoor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.norvivik.common.base.BaseActivity;
import com.norvivik.common.model.HouseData;
import com.norvivik.common.model.LoginData;
import com.norvivik.common.http.Http;
import com.norvivik.common.http.HttpRequest;
import com.norvivik.common.http.ProgressDialogCallback;
import com.norvivik.opendoor.util.QrCodeUtils;
import com.norvivik.opendoor.view.InputTypeFilter;
import com.norvivik.opendoor.visitor.TempPassVisitor;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class QrCodeProduceActivity extends BaseActivity {
	private QrCodeProduceActivity thisActivity;
	/**
	 * Defaults to 1 when the extra is absent; onCreate overwrites it before initViews reads it.
	 */
	private int passType = 1;
	private EditText guestNameInput;
	private EditText carNumberInput;
	private EditText idCardInput;
    private Button generateButton ;

	/**
	 * 初始化界面
	 */
	private void initViews() {
		guestNameInput = (EditText) findViewById(R.id.et_input_fkxm);
		carNumberInput  = (EditText)findViewById(R.id.et_card_id);
		// The filter built with 16 and 0 goes to the car number field and the one built with 18
		// and 1 to the identity card field; the guest name field gets no filter.
		InputFilter[] guestNamefilters = {new InputTypeFilter(thisActivity,16,0)};
		carNumberInput.setFilters(guestNamefilters);
		idCardInput  = (EditText)findViewById(R.id.et_idcard_number);
		InputFilter[] carfilters = {new InputTypeFilter(thisActivity,18,1)};
		idCardInput.setFilters(carfilters);
		generateButton = (Button) findViewById(R.id.guest_qrcode_btn);
		// Only 2 selects the QR texts; 1 and any other value use the pass title and button text.
		if (passType == 2) {
			setupToolbar(getResources().getString(R.string.tv_qr_code));
			generateButton.setText(getString(R.string.generate_qr));
		} else {
			setupToolbar(getResources().getString(R.string.fktxz));
			generateButton.setText(getString(R.string.generate_tc));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_qrcode_produce);
		LoginData.getInstance(this);
		Intent intent = getIntent();
		// Read before initViews, because initViews picks the toolbar title and button text from
		// passType.
		passType = intent.getIntExtra("isQRorTemPass", 1);
		thisActivity = this;
		initViews();
		new QrCodeUtils(getApplicationContext());
	}

	/**
	 * 点击生成二维码或者通行证
	 * 
	 */
	public void onCreateQrcode(View view) {
		String guestname = guestNameInput.getText().toString();
		String decodedName = "";
		// An empty name stops here with a toast, and no request is sent.
		if(guestname == null||"".equals(guestname)){
			Toast.makeText(thisActivity, ""+getResources().getString(R.string.qsrfkxm), Toast.LENGTH_SHORT).show();
		}else{
		String cardId = carNumberInput.getText().toString();
		String identityCard = idCardInput.getText().toString();
		try {
			// Each percent sign not followed by two hex digits is escaped as %25 first, so
			// URLDecoder does not reject a stray percent: "50%off" becomes "50%25off" and decodes
			// back to "50%off", while "A%20B" decodes to "A B". URLDecoder also turns '+' into a
			// space. If decoding throws, decodedName stays "".
			decodedName=URLDecoder.decode(guestname.replaceAll("%(?![0-9a-fA-F]{2})", "%25"),"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		HttpRequest<String> request = Http.newRequest("opendoor/getTempPassAndQRCode");
		request.setUseGlobalParams(true);
		request.addParam("carNumber", cardId);
		request.addParam("identityCard", identityCard);
		request.addParam("guestName", decodedName);
		request.addParam("isQRorTP", String.valueOf(passType));
		request.addParam("estatecode", HouseData.getInstance(this).getEstatecode());
		request.addParam("housecode", HouseData.getInstance(this).getHousecode());
		request.postAsync(new ProgressDialogCallback<TempPassVisitor>(this) {
			@Override
			public void onSuccess(TempPassVisitor t, String msg) {
				// Mode 1 opens LstxzActivity with the pass under "pascard" and type 0; every other
				// mode opens QRCodeDetailActivity under "TempPassRecode", the key that activity
				// reads.
				if (passType == 1) {
					Intent intent = new Intent(thisActivity,LstxzActivity.class);
					intent.putExtra("pascard", t);
					intent.putExtra("type", 0);
					startActivity(intent);
				} else {
					Intent intent = new Intent(thisActivity,QRCodeDetailActivity.class);
					intent.putExtra("TempPassRecode", t);
					startActivity(intent);
				}
			}
		});
		}
	}

	/**
	 * 设置ToolBar
	 */
	public void setupToolbar(String name) {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		setTitle(name);
		toolbar.setNavigationIcon(R.drawable.ic_left_go_back);
		toolbar.setNavigationOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
	}
}
