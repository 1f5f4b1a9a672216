/*
 * Stand-in for the payment SDK's list of VM30 terminals: a row per Bluetooth device, its name
 * and address.
 */
package in.raltevik.payment.sdk;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class BluetoothListAdapter extends BaseAdapter {

    private final ArrayList<BluetoothDevice> devices;
    private final Context context;

    public BluetoothListAdapter(ArrayList<BluetoothDevice> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    public void addDevice(BluetoothDevice device) {
        devices.add(device);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public BluetoothDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : LayoutInflater.from(context)
                .inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getAddress());
        return row;
    }
}
