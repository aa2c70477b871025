/*
 * Robolectric tests that pin the app's utility helpers to concrete results. They cover the
 * server-reply success check, phone and digit validation, UTF-8 Base64, MD5 hex, date string
 * conversions, pinyin sorting, preference storage and cache size reporting. The tests share no
 * state, except that the preference test sets the UIUtils context before it calls SecretPrefUtil.
 */
package com.example.hasee.everyoneschool.util;

import android.app.Application;
import android.widget.TextView;

import com.hyphenate.easeui.utils.UIUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    @Test
    public void serverStatusDecidesSuccess() {
        // A status of 1 counts as success whether it is a JSON number or a string; any other
        // status, or a body that is not JSON, counts as failure.
        assertTrue(StringUtils.isSuccess("{\"status\":1,\"list\":[]}"));
        assertTrue(StringUtils.isSuccess("{\"status\":\"1\"}"));
        assertFalse(StringUtils.isSuccess("{\"status\":0}"));
        assertFalse(StringUtils.isSuccess("{\"status\":2,\"msg\":\"x\"}"));
        assertFalse(StringUtils.isSuccess("<html>502</html>"));
    }

    @Test
    public void phoneAndNumberChecks() {
        assertTrue(StringUtils.isPhoneNum("13812345678"));
        // An 11-digit number beginning with 12 is rejected, and so are 10 digits and a number with
        // spaces.
        assertFalse(StringUtils.isPhoneNum("12812345678"));
        assertFalse(StringUtils.isPhoneNum("1381234567"));
        assertFalse(StringUtils.isPhoneNum("138 1234 5678"));
        assertTrue(StringUtils.isNum("0123"));
        assertFalse(StringUtils.isNum("12a"));
        // A leading zero is allowed, but an empty string is not a number.
        assertFalse(StringUtils.isNum(""));
    }

    @Test
    public void postTextsGoThroughBase64InUtf8() {
        // The three UTF-8 bytes of one Chinese character fill exactly four Base64 characters, so
        // there is no padding.
        assertEquals("5Lit", StringUtils.base64EncodeToString("中"));
        assertEquals("中", StringUtils.base64DecodeToString("5Lit"));
        String text = "校友吧的帖子 title: 你好!";
        // A round trip keeps mixed Chinese, ASCII letters, spaces and punctuation unchanged.
        assertEquals(text, StringUtils.base64DecodeToString(StringUtils.base64EncodeToString(text)));
    }

    @Test
    public void md5IsLowerHex() {
        // This is the standard MD5 of "abc", written as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.encode("abc"));
    }

    @Test
    public void dateTexts() {
        // Registration stores the entry year as seconds; the profile shows it back as "2015年".
        String ruxue = DateUtils.data("2015年09月01日08时30分00秒");
        // data turns the Chinese-formatted date into a digits-only string, so the result passes
        // isNum.
        assertTrue(StringUtils.isNum(ruxue));
        assertEquals("2015年", DateUtils.times(ruxue).substring(0, 5));
        // Both conversions run in the same default time zone, so 08:30 comes back unchanged.
        assertEquals("2015-09-01 08:30", DateUtils.time(ruxue));
        // Delivery slots read the hour at length-5..length-3; registration reads the year at 0..4.
        String now = DateUtils.getCurrentTime();
        // The string is passed as the message so that the actual value shows if the format check
        // fails.
        assertTrue(now, now.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void namesSortByPinyinUnderTheirInitial() {
        List<SearchPinYin> persons = new ArrayList<>();
        for (String name : Arrays.asList("张三,7", "王五", "li lei", "阿明", "3班")) {
            persons.add(new SearchPinYin(name));
        }
        Collections.sort(persons);
        StringBuilder letters = new StringBuilder();
        for (SearchPinYin p : persons) {
            letters.append(p.getPinyin().charAt(0));
        }
        // The name starting with a digit sorts first under "#", and the Chinese names sort by the
        // first letter of their pinyin alongside the Latin one.
        assertEquals("#ALWZ", letters.toString());
        assertEquals("ZHANGSAN,7", persons.get(4).getPinyin());
        // Only the pinyin is upper-cased; the ",7" suffix is kept and the original name stays as
        // it was.
        assertEquals("张三,7", persons.get(4).getName());
    }

    @Test
    public void savedSecretsAndFormFields() {
        Application app = RuntimeEnvironment.getApplication();
        // setStringData, saveData and getData take no Context here, so the context is set before
        // they run.
        UIUtils.setContext(app);
        SecretPrefUtil.saveSecret("14789", app);
        assertEquals("14789", SecretPrefUtil.getSecretString(app));
        // Logout blanks "wassword", which must clear the wallet gesture.
        SecretPrefUtil.setStringData("wassword", "");
        // Blanking "wassword" empties what getSecretString returns, which ties the saved gesture
        // to that key.
        assertEquals("", SecretPrefUtil.getSecretString(app));

        TextView field = new TextView(app);
        field.setId(android.R.id.text1);
        field.setText(" 3号楼 ");
        // saveData returns the text with its surrounding spaces trimmed.
        assertEquals("3号楼", SecretPrefUtil.saveData(field));
        TextView reopened = new TextView(app);
        reopened.setId(android.R.id.text1);
        // The new view shares only its id with the first one, so the stored value is found by view
        // id.
        SecretPrefUtil.getData(reopened);
        assertEquals("3号楼", reopened.getText().toString());
    }

    @Test
    public void cacheSizeAndClearing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "x.tmp"));
        out.write(new byte[3 * 1024]);
        out.close();
        // 3072 bytes show as 3.00K with two decimals.
        assertEquals("3.00K", DataCleanManager.getTotalCacheSize(app));
        DataCleanManager.clearAllCache(app);
        // An empty cache shows as "0K" with no decimals.
        assertEquals("0K", DataCleanManager.getTotalCacheSize(app));
    }
}
