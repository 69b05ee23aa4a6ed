/*
 * An InputFilter that checks each edit for length and allowed characters, and shows a toast when
 * it rejects input. filter first drops the whole insertion if the resulting text would exceed
 * maxLength. It then trims surrounding spaces and drops the insertion unless it fully matches the
 * character class for filterType. One Toast is reused, so repeated rejections replace a single
 * message.
 */
package com.norvivik.opendoor.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 *  禁止输入空格 、 限制输入的长度
 * <p>
 */

public class InputTypeFilter implements InputFilter {
    private Context context;
    private Toast toast;
    private int filterType; //0为汉字字符数字组合，1为字符数字组合
    private int maxLength;

    //上下文、最大长度、过滤类型
    public InputTypeFilter(Context context, int maxLength, int filterType) {
        this.context = context;
        this.filterType = filterType;
        this.maxLength = maxLength;
    }

    private Boolean matchesPattern(String input,int type) throws PatternSyntaxException {
        String pattern;
        Pattern r;
        Matcher m;
        switch (type) {
            case 0://汉字字符数字组合
                pattern = "^[\u4e00-\u9fa5a-zA-Z0-9]+$";
                break;
            case 1://字符数字组合
                pattern = "^[a-zA-Z0-9]+$";
                break;
            default://其他类型只匹配空串
                // filter never passes empty input here, so any other filterType rejects every
                // insertion, and no toast is shown for it.
                pattern = "";
        }
        r = Pattern.compile(pattern);
        m = r.matcher(input);

        return m.matches();

    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end,
                               Spanned dest, int dstart, int dend) {
        String info = "source(" + start + "," + end + ")=" + source
                + ",dest(" + dstart + "," + dend + ")=" + dest;
        String retStr = source.toString();

        //超过位数限制
        if ((dest.length() - (dend - dstart) + (end - start)) > maxLength) {
            showToast("最大长度为" + maxLength);
            return "";
        }
        //去掉首尾空格
        if (source.toString().contains(" ")){
            // Only outer spaces are removed: " ab " becomes "ab", while "a b" still fails the
            // pattern below, and a lone space becomes empty and is silently dropped.
            retStr= retStr.trim();
        }

        if (retStr.length() > 0 && !matchesPattern(retStr,filterType)) {
            switch (filterType) {// 0,　大写字母、小写字母、汉字、数字    1,　大写字母、小写字母、数字
                case 0:
                    showToast("只能输入中文、英文大小写字母、数字");
                    break;
                case 1:
                    showToast("只能输入英文大小写字母或数字");
                    break;
            }
            retStr = "";
        }
        return retStr;
    }

    private void  showToast(String txt){
        if (toast == null) {
            toast = Toast.makeText(context, txt, Toast.LENGTH_SHORT);
        } else {
            toast.setText(txt);
        }
        toast.show();
    }

}
