/*
 * Builds a device identifier once and keeps it both in the static sDeviceId and in the
 * SharedPreferences file DeviceInfo under the key deviceID. produceIdentify must run before
 * getIdentify, which returns an empty string until then; later runs only reload the stored value.
 * On the first run a five-slot array is filled with the two slots getIMEI writes, Build.DEVICE,
 * Build.BOARD and a MAC string. MD5 then turns Arrays.toString of that array into 32 lowercase hex
 * characters. getMacAddress picks its source by SDK level and, from Android 7.0, falls back
 * through two interface lookups and a busybox command.
 */
package com.misaza.librarycommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Enumeration;

public class DeviceId {

    /**
     * The preferences file name and key; produceIdentify writes with the literal "deviceID", which
     * must stay equal to DEVICE_ID or the stored value would never be found.
     */
    private static final String CACHE_PATH_NAME = "DeviceInfo";
    private static final String DEVICE_ID = "deviceID";

    /**
     * Stays empty until produceIdentify has run in this process.
     */
    private static String sDeviceId = "";

    public static String getIdentify() {
        return sDeviceId;
    }

    private static void setIdentify(String mDeviceId) {
        System.out.println("********deviceID=" + mDeviceId + "********");
        DeviceId.sDeviceId = mDeviceId;
    }

    public static void produceIdentify(Context ctx) {
        ctx = ctx.getApplicationContext();
        SharedPreferences sp = ctx.getSharedPreferences(CACHE_PATH_NAME, 0);
        String deviceID = sp.getString(DEVICE_ID, "");
        // Any non-empty stored value wins, so the id stays fixed across launches even if the
        // hardware readings change. An empty stored string counts as absent.
        if (!"".equals(deviceID)) {
            DeviceId.setIdentify(deviceID);
        } else {
            // The array is created as a String[] so it can be cast for getIMEI; slots 0-1 hold the
            // IMEI values, 2 DEVICE, 3 BOARD and 4 the MAC.
            Object[] infosArray = new String[5];
            // 获取 IMEI
            getIMEI(ctx, (String[]) infosArray);
            System.out.println("******IMEI1=" + infosArray[0]);
            System.out.println("******IMEI2=" + infosArray[1]);

            // 获取 BOARD 和 DEVICE
            infosArray[2] = Build.DEVICE;
            infosArray[3] = Build.BOARD;
            // 获取 MacAddress
            infosArray[4] = getMacAddress(ctx);
            System.out.println("******MacAddress=" + infosArray[4]);

            // Arrays.toString renders a null slot, such as a null MAC, as the text null, so a hash
            // input always exists.
            DeviceId.setIdentify(DeviceId.setEmptyStrIfNull(DeviceId.MD5(infosArray)));
            // commit() writes to disk synchronously before produceIdentify returns.
            sp.edit().putString("deviceID", DeviceId.getIdentify()).commit();
        }
    }


    // 获取 IMEI，返回取到的 IMEI 个数
    private static int getIMEI(Context context, String[] szImeis) {

        int nSIMCount = 0;
        szImeis[0] = EMPTY_STR;
        szImeis[1] = EMPTY_STR;
        if (szImeis == null || szImeis.length < 0 || szImeis.length > 2)
            return 0;

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return 0;
        }

        boolean bM_UP = Build.VERSION_CODES.M <= Build.VERSION.SDK_INT;

        // On Android 6.0 and later without READ_PHONE_STATE it returns 0, leaving both slots as
        // empty strings.
        if (bM_UP && ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }

        if (bM_UP) {
            szImeis[0] = setEmptyStrIfNull(tm.getDeviceId(0));
            // This compares references: null is turned into the EMPTY_STR constant itself, so only
            // a value other than that constant is counted.
            if (szImeis[0] != EMPTY_STR) {
                ++nSIMCount;
            }

            szImeis[1] = setEmptyStrIfNull(tm.getDeviceId(1));
            if (szImeis[1] != EMPTY_STR) {
                ++nSIMCount;
            }
        } else {
            szImeis[0] = setEmptyStrIfNull(tm.getDeviceId());
            if (szImeis[0] != EMPTY_STR) {
                ++nSIMCount;
            }
        }
        return nSIMCount;
    }



    // 获取 MacAddress 总入口
    public static String getMacAddress(Context context) {
        // 如果是6.0以下，直接通过wifimanager获取
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android 6.0 the Wi-Fi connection info supplies the address.
            return getMacAddressUnderM(context);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 如果是6.0到7.0的系统
            return getMacAddressAroundN();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 如果是7.0以上系统
            if (!TextUtils.isEmpty(getMacAddressUpperN())) {
                // getMacAddressUpperN is called a second time here, and the value of that second
                // call is returned.
                return getMacAddressUpperN();
            } else if (!TextUtils.isEmpty(getMachineHardwareAddress())) {
                return getMachineHardwareAddress();
            } else {
                return getLocalMacAddressFromBusybox();
            }
        } else {
            return "02:00:00:00:00:00";
        }
    }

    // 6.0 以下 获取 Mac
    private static String getMacAddressUnderM(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

    // 6.0 - 7.0 之间 获取 Mac
    private static String getMacAddressAroundN() {
        // First tries the first line of cat on the wlan0 sysfs address file; only an empty result
        // falls back to eth0.
        String strMacAddr = "";
        try {
            StringBuilder buf = new StringBuilder();

            String strShell = "cat /sys/class/net/wlan0/address";
            Process p = Runtime.getRuntime().exec(strShell);
            InputStreamReader ir = new InputStreamReader(p.getInputStream());
            LineNumberReader input = new LineNumberReader(ir);
            String str = "";
            // Breaks on the first non-null line, so at most one line is read.
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    buf.append(str.trim());
                    break;
                }
            }
            strMacAddr = buf.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (strMacAddr == null || "".equals(strMacAddr)) {
            try {
                StringBuilder buf = new StringBuilder();

                String uri = "/sys/class/net/eth0/address";
                FileReader fr = new FileReader(uri);
                char[] buff = new char[1024 * 4];

                for (int nread = fr.read(buff); nread >= 0; nread = fr.read(buff)) {
                    buf.append(buff, 0, nread);
                }
                fr.close();
                // Keeps the first 17 characters, which is the length of six two-digit hex groups
                // joined by five colons. A shorter read throws, is caught, and leaves the empty
                // string.
                strMacAddr = buf.toString().toUpperCase().substring(0, 17);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return strMacAddr;
    }

    // 7.0以上 获取 Mac 地址
    private static String getMacAddressUpperN() {
        // Any exception gives null, including when getLocalInetAddress finds no address or the
        // interface reports no hardware address.
        String macSerial = null;
        try {
            NetworkInterface nwi = NetworkInterface.getByInetAddress(getLocalInetAddress());
            byte[] address = nwi.getHardwareAddress();
            StringBuffer strBuffer = new StringBuffer();
            for (int i = 0; i < address.length; i++) {
                if (i != 0) {
                    strBuffer.append(':');
                }
                // Masking with 0xFF turns a negative byte into 0-255; a single digit is padded, so
                // 0x0a becomes "0a" and then "0A" after upper-casing.
                String str = Integer.toHexString(((int) address[i] & 0xFF));
                if (str.length() == 1) {
                    str = 0 + str;
                }
                strBuffer.append(str);
            }
            macSerial = strBuffer.toString().toUpperCase();
        } catch (Exception e) {

        }
        return macSerial;
    }

    /**
     * Returns the address of the first interface, in enumeration order, that reports a non-empty
     * hardware address, or null if none does.
     */
    private static String getMachineHardwareAddress() {
        Enumeration<NetworkInterface> interfaces = null;
        String hardWareAddress = null;
        NetworkInterface iF = null;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (interfaces == null) {
            return null;
        }
        while (interfaces.hasMoreElements()) {
            iF = interfaces.nextElement();

            try {
                hardWareAddress = bytesToString(iF.getHardwareAddress());
                if (hardWareAddress != null) {
                    break;
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        return hardWareAddress;
    }

    private static String bytesToString(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        StringBuilder buf = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints each byte as two uppercase digits followed by a colon, so {0x1A, 0xF0}
            // gives "1A:F0:", and the trailing colon is removed below.
            buf.append(String.format("%02X:", b));
        }
        if (buf.length() > 0) {
            buf.deleteCharAt(buf.length() - 1);
        }
        return buf.toString();
    }

    /**
     * Returns the first non-loopback address whose text has no colon, which excludes IPv6 text
     * forms. The inner loop resets ip to null on each miss, so an interface with no match never
     * stops the outer loop.
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            //列举
            Enumeration<NetworkInterface> en_netInterface = NetworkInterface.getNetworkInterfaces();
            while (en_netInterface.hasMoreElements()) {//是否还有元素
                NetworkInterface ni = en_netInterface.nextElement();//得到下一个元素
                Enumeration<InetAddress> en_ip = ni.getInetAddresses();//得到一个ip地址的列举
                while (en_ip.hasMoreElements()) {
                    ip = en_ip.nextElement();
                    if (!ip.isLoopbackAddress() && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }

                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    // 通过 busybox ifconfig 获取 Mac
    static String getLocalMacAddressFromBusybox() {
        // callCmd returns the first output line containing HWaddr, or null when no line does.
        String result = callCmd("busybox ifconfig", "HWaddr");
        if (result == null) {
            return "";
        }
        if (result.length() > 0 && result.contains("HWaddr") == true) {
            // Keeps what follows the six letters of HWaddr and drops the line's last character, so
            // any leading space stays in the result.
            result = result.substring(result.indexOf("HWaddr") + 6, result.length() - 1);
        }
        return result;
    }

    /**
     * @param cmd
     * @param filter
     * @return
     */
    private static String callCmd(String cmd, String filter) {
        String result = "";
        String line = "";
        try {
            Process proc = Runtime.getRuntime().exec(cmd);
            InputStreamReader is = new InputStreamReader(proc.getInputStream());
            BufferedReader br = new BufferedReader(is);
            // Reading stops at the first line containing the filter or at the end of output.
            while ((line = br.readLine()) != null && line.contains(filter) == false) {
                result += line;
            }

            // Overwrites the accumulated lines with the line that stopped the loop: the matching
            // line, or null at end of output.
            result = line;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String MD5(Object[] sDatas) {
        byte[] bs = MD5_Bytes(Arrays.toString(sDatas));

        if (bs == null)
            return "";

        // Two hex characters per byte, so a 16-byte digest gives 32 characters.
        StringBuilder sb = new StringBuilder(bs.length << 1);

        int iValue = 0;

        for (byte b : bs) {
            iValue = b & 0xFF;
            // Values below 0x10 get a leading zero, so the byte 0x05 prints as "05" and the length
            // stays fixed.
            if (iValue < 0x10) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(iValue));
        }
        return sb.toString();
    }

    /**
     * Hashes the string's bytes in the platform default charset; returns null when MD5 is
     * unavailable, which makes MD5 return an empty string.
     */
    private static byte[] MD5_Bytes(String sSource) {
        byte[] bResult = null;
        if (sSource == null)
            return null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(AL_MD5);

            bResult = messageDigest.digest(sSource.getBytes());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Always returns the same EMPTY_STR constant for null, which the reference checks in getIMEI
     * rely on.
     */
    private static String setEmptyStrIfNull(String sTar) {
        if (sTar == null)
            return EMPTY_STR;
        return sTar;
    }


    // 加密方式
    private static final String AL_MD5 = "MD5";

    // 空 字符串
    private static final String EMPTY_STR = "";
}
