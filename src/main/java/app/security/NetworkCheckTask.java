/*
 * Finishes a network check on the security screen. It stops the fragment's loading animations,
 * marks Wi-Fi, router and internet as OK, swaps spinners for text fields, and fills in SSID, local
 * IPv4 address, BSSID and subnet mask. The address comes from network interfaces on mobile data or
 * from WifiInfo on Wi-Fi, and the mask from the prefix length of the first suitable interface. It
 * writes the fragment's binding views directly, so it has to run on the main thread while that
 * view exists.
 */
package app.security;

import android.content.Context;
import android.view.View;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;


import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Iterator;

import sheng.liu.network.R;

public class NetworkCheckTask implements Runnable {
    /**
     * Fragment whose binding and context run reads and updates.
     */
    public final NetworkSecurityFragment fragment;

    public NetworkCheckTask(NetworkSecurityFragment networkSecurityFragment) {
        this.fragment = networkSecurityFragment;
    }

    @Override
    public void run() {
        String foundAddress;
        NetworkSecurityFragment.getBinding(this.fragment).loadingIcon.clearAnimation();
        this.fragment.binding.retestText.setText("再次检测");
        this.fragment.binding.wifiStatusIcon.clearAnimation();
        this.fragment.binding.routerStatusIcon.clearAnimation();
        this.fragment.binding.internetStatusIcon.clearAnimation();
        this.fragment.binding.wifiSpinner.clearAnimation();
        this.fragment.binding.routerSpinner.clearAnimation();
        this.fragment.binding.internetSpinner.clearAnimation();
        this.fragment.binding.dnsSpinner.clearAnimation();
        // The ok images are set without checking any result; only the text fields below depend on
        // the lookups.
        this.fragment.binding.wifiStatusIcon.setImageResource(R.drawable.aaok);
        this.fragment.binding.routerStatusIcon.setImageResource(R.drawable.aaok);
        this.fragment.binding.internetStatusIcon.setImageResource(R.drawable.aaok);
        this.fragment.binding.wifiSpinner.setVisibility(View.GONE);
        this.fragment.binding.routerSpinner.setVisibility(View.GONE);
        this.fragment.binding.internetSpinner.setVisibility(View.GONE);
        this.fragment.binding.dnsSpinner.setVisibility(View.GONE);
        this.fragment.binding.wifiNameText.setVisibility(View.VISIBLE);
        this.fragment.binding.ipAddressText.setVisibility(View.VISIBLE);
        this.fragment.binding.bssidText.setVisibility(View.VISIBLE);
        this.fragment.binding.subnetText.setVisibility(View.VISIBLE);
        // Read once here, this connection info supplies the SSID and BSSID at the end, whatever
        // the active network type.
        WifiInfo connectionInfo = ((WifiManager) this.fragment.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        Context context = this.fragment.context;
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Stays null, leaving the address empty, when no network is connected or its type is
        // neither mobile (0) nor Wi-Fi (1).
        String hostAddress = null;
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == 0) {
                // Mobile data: first non-loopback IPv4 address of any interface.
                try {
                    Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                    // Interfaces are scanned in enumeration order, foundAddress is reset for each
                    // one, and the scan stops at the first interface that yields an address.
                    while (true) {
                        if (!networkInterfaces.hasMoreElements()) {
                            foundAddress = null;
                            break;
                        }
                        Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                        foundAddress = null;
                        while (inetAddresses.hasMoreElements()) {
                            InetAddress address = inetAddresses.nextElement();
                            if (!address.isLoopbackAddress() && (address instanceof Inet4Address)) {
                                foundAddress = address.getHostAddress();
                                break;
                            }
                        }
                        if (foundAddress != null) {
                            break;
                        }
                    }
                } catch (SocketException e) {
                    e.printStackTrace();
                    foundAddress = null;
                }
                hostAddress = foundAddress;
            } else if (activeNetworkInfo.getType() == 1) {
                WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                // For example, an int of 0x0A01A8C0 yields 192.168.1.10.
                int ipAddress = wifiManager.getConnectionInfo().getIpAddress();
                // The Wi-Fi address is stored with its lowest byte first.
                hostAddress = (ipAddress & 255) + "." + ((ipAddress >> 8) & 255) + "." + ((ipAddress >> 16) & 255) + "." + ((ipAddress >> 24) & 255);
            }
        }
        // Holds the four mask octets, most significant first.
        int[] maskBytes = new int[4];
        // Stays "error" if no interface other than loopback that is up (or named eth0) has an IPv4
        // address, or if enumeration throws.
        String subnetMask = "error";
        try {
            Enumeration<NetworkInterface> allInterfaces = NetworkInterface.getNetworkInterfaces();
            search:
            while (true) {
                if (!allInterfaces.hasMoreElements()) {
                    break;
                }
                NetworkInterface networkInterface = allInterfaces.nextElement();
                // Only the first IPv4 address of the first qualifying interface is used. Loopback
                // (prefix 8) never qualifies.
                if (!networkInterface.isLoopback() && (networkInterface.isUp() || "eth0".equals(networkInterface.getDisplayName()))) {
                    Iterator<InterfaceAddress> it = networkInterface.getInterfaceAddresses().iterator();
                    while (it.hasNext()) {
                        InterfaceAddress interfaceAddress = it.next();
                        if (interfaceAddress.getAddress() instanceof Inet4Address) {
                            // Turn the prefix length into a dotted subnet mask.
                            int mask = (-1) << (32 - interfaceAddress.getNetworkPrefixLength());
                            // Prefix 24 gives mask 0xFFFFFF00; byte i counted from the low end
                            // goes to slot 3 - i, so the slots read 255, 255, 255, 0 and the text
                            // is 255.255.255.0.
                            for (int i = 0; i < 4; i++) {
                                maskBytes[3 - i] = (mask >> (i * 8)) & 255;
                            }
                            StringBuilder sb = new StringBuilder();
                            sb.append(maskBytes[0]);
                            for (int index = 1; index < 4; index++) {
                                sb.append(".");
                                sb.append(maskBytes[index]);
                            }
                            subnetMask = sb.toString();
                            // Leaves both loops as soon as one mask is built.
                            break search;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // The SSID is shown as the framework returns it, which can include surrounding quotes.
        this.fragment.binding.wifiNameText.setText(connectionInfo.getSSID());
        this.fragment.binding.ipAddressText.setText(hostAddress);
        this.fragment.binding.bssidText.setText(connectionInfo.getBSSID());
        this.fragment.binding.subnetText.setText(subnetMask);
    }
}
