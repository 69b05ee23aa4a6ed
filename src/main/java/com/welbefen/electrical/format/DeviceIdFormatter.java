/*
 * Reformats a device-ID EditText into space-separated groups of four characters as the user types,
 * keeping the cursor near where it was. The watcher's three callbacks share state across one edit:
 * beforeTextChanged records the old length and space count, onTextChanged copies the new text into
 * the buffer and decides whether to reformat, and afterTextChanged rewrites the text and cursor.
 */
package com.welbefen.electrical.format;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class DeviceIdFormatter {

	public static void attach(final EditText editText) {

		TextWatcher tw = new TextWatcher() {
			int previousLength = 0;
			int currentLength = 0;
			boolean format = false;
			int selectionPos = 0;
			private char[] str;
			private StringBuffer sb = new StringBuffer();
			int spaceCount = 0;
			@Override
			public void afterTextChanged(Editable s) {
				if (format) {
					// 获取当前光标位置
					selectionPos = editText.getSelectionEnd();
					for (int i = 0; i < sb.length();) {
						if (sb.charAt(i) == ' ') {//去除所有英文空格

							sb.deleteCharAt(i);
						} else {
							i++;
						}
					}
					int count=0;
					for (int i = 0; i < sb.length(); i++) {
						// Spaces go in at indexes 4, 9, 14 and 19 of the growing buffer, which
						// leaves groups of four; "ABCDEFGHIJ" becomes "ABCD EFGH IJ" with count 2.
						if (i == 4||i==9||i==14||i==19) {//到达第...个的字符
							sb.insert(i, ' ');//插入一个空格
							count++;
						}
					}
					// 拼接完成后重新设置光标位置
					if (count > spaceCount) {
						// Moves the cursor past any newly added spaces; typing E after "ABCD" puts
						// the cursor at 5, one space is added, and it lands at 6, after "ABCD E".
						selectionPos = selectionPos+count-spaceCount;
					}
					str = new char[sb.length()];
					sb.getChars(0, sb.length(), str, 0);
					String str = sb.toString();
					editText.setText(str);
					Editable edit = editText.getText();
					int position = selectionPos;

					// 光标不能超出Text长度
					if (position > edit.length()) {
						position = edit.length();
					} else if (position < 0) {
						position = 0;
					}
					// 将光标设置到合理的位置
					Selection.setSelection(edit, position);
					format = false;
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				previousLength = s.length();
				if (sb.length()>0) {
					sb.delete(0, sb.length());
				}
				spaceCount = 0;
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == ' ') {
						spaceCount++;
					}
				}
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				currentLength = s.length();
				//直接将输入的内容全部追加到sb
				sb.append(s.toString());
				// currentLength !=  previousLength表示有内容输入
				if (currentLength !=  previousLength && currentLength > 3&&!format) {
					// The !format guard matters because setText in afterTextChanged re-enters this
					// watcher while format is still true, so the nested pass turns format off
					// instead of formatting again.
					format = true;
				} else {
					format = false;
				}
			}
		};
		editText.addTextChangedListener(tw);
	}

}
