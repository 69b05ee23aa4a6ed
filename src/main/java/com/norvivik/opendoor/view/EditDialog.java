/*
 * A dialog with a title, a URL line, a text input and two buttons, of which at most one created
 * through create is tracked. create dismisses the tracked dialog before building a new one, and
 * onDetachedFromWindow clears the reference when that dialog leaves its window. Setters only store
 * values; onCreate inflates the layout and copies them into the views, and getContent reads the
 * input back.
 */
package com.norvivik.opendoor.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norvivik.opendoor.R;

/**
 * 自定义的Dialog
 */
public class EditDialog extends Dialog {

    private EditText contentEdit;
    private Button rightButton;
    private Button leftButton;
    private TextView titleView;
    private String titleText;
    private String urlText;
    private String inputText;
    private TextView urlView;
    private View.OnClickListener leftListener;
    private View.OnClickListener rightListener;



    //单例
    private static EditDialog instance;


    /**
     * 创建对话框
     */
    public static EditDialog create(Context context, Boolean ifBackCancel) {
        //先关闭已有的对话框
        if (instance != null) {
            // A failure while dismissing the old dialog is logged and does not stop the new one
            // from being built.
            try {
                instance.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        instance = new EditDialog(context);
        // ifBackCancel is unboxed here, so it must not be null; it controls both back-key and
        // outside-touch cancelling.
        instance.setCancelable(ifBackCancel);
        instance.setCanceledOnTouchOutside(ifBackCancel);
        return instance;
    }


    public EditDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one);
        initViews();
        // bindData runs once, here. Title, url, input text and listeners must be set before the first show()
        // or they are not applied.
        bindData();
    }

    //初始化视图
    private void initViews() {
        titleView = (TextView) findViewById(R.id.titile_tv);
        contentEdit = (EditText) findViewById(R.id.tv_content);
        leftButton = (Button) findViewById(R.id.left_btn);
        rightButton = (Button) findViewById(R.id.right_btn);
        urlView=(TextView)findViewById(R.id.tv_url);
    }


    //装载数据
    private void bindData() {
        if (titleText != null && !titleText.trim().equals("")) {
            titleView.setText(titleText);
            titleView.setVisibility(View.VISIBLE);
        } else {
            // A null or blank title hides the title view; a blank URL or a null input leaves the
            // layout's own text.
            titleView.setVisibility(View.GONE);
        }
        if (urlText != null && !urlText.trim().equals("")) {
            urlView.setText(urlText);
        }
        if (inputText != null) {
            contentEdit.setText(inputText);
        }
        leftButton.setOnClickListener(leftListener);
        rightButton.setOnClickListener(rightListener);
    }


    //显示
    @Override
    public void show() {
        super.show();
        // Focus is requested after super.show because the first show triggers onCreate, which is
        // where contentEdit is found.
        contentEdit.requestFocus();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the tracked dialog clears the field, so an older dialog detaching after create
        // replaced it leaves the new one tracked.
        if (instance == this) {
            instance = null;
        }
    }

    public void setUrlText(String urlText) {
        this.urlText=urlText;
    }

    /** Text the input starts with; applied when the dialog is created. */
    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public String getContent(){
        // Valid only after onCreate has run; before the first show, contentEdit is still null.
        return contentEdit.getText().toString();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setLeftListener(String txt ,View.OnClickListener leftListener) {
        this.leftListener = leftListener;
    }
    public void setRightListener(String txt,View.OnClickListener rightListener) {
        this.rightListener = rightListener;
    }
}
