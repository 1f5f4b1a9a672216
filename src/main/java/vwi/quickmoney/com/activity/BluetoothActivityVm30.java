/*
 * Lets the user pick a paired VM30 card terminal over Bluetooth and hands it to the payment
 * screen. onCreate wires the views and shows the device serial held in Swipe.devicesr. It then
 * either offers to exit on phones without Bluetooth or lists paired devices through scanDevices.
 * Choosing a row initialises TerminalParameters, stores the device's MAC address in the payment
 * SDK's PaymentManager singleton, opens Vm30mpossActivity with the login extras from this
 * activity's own intent, and closes this screen. If Bluetooth is off, scanDevices asks the system
 * to enable it, and onActivityResult rescans once the user agrees.
 */
package vwi.quickmoney.com.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.raltevik.payment.sdk.BluetoothListAdapter;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.TerminalParameters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import vwi.quickmoney.com.R;
import vwi.quickmoney.com.fragment.Swipe;

public class BluetoothActivityVm30 extends AppCompatActivity {

    /**
     * Request code for the enable-Bluetooth prompt. onActivityResult compares against it to
     * recognise that prompt's answer.
     */
    public static int REQUEST_BLUETOOTH = 1;
    public static int REQUEST_TRANSACTION = 11;
    private BluetoothAdapter bTAdapter;
    BluetoothListAdapter bluetoothListAdapter;
    ArrayList<BluetoothDevice> bluetoothDevices;
    ListView listView;
    Intent extraIntent;
    TextView idnum;
    LinearLayout progressLayout;
    FloatingActionButton floatingActionButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bluetooth);
        idnum = findViewById(R.id.ttx);
        idnum.setText(Swipe.devicesr);
        extraIntent = getIntent();
        listView = findViewById(R.id.bluetoothList);
        progressLayout = findViewById(R.id.blProgressBar);
        floatingActionButton = findViewById(R.id.scanBluetoothDevice);
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    scanDevices();
                }
            });
        bTAdapter = BluetoothAdapter.getDefaultAdapter();




        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              // Reads the row from the bluetoothListAdapter field, which scanDevices replaces on
              // each scan and sets on the list view at the same time. The index therefore refers
              // to the rows currently shown.
              public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The chosen terminal reaches the next screen only through these process-wide
                    // singletons; the intent carries the login extras, not the device.
                    TerminalParameters.getInstance()
                            .init(getApplicationContext());
                    PaymentManager.getInstance()
                            .setMacAddress(bluetoothListAdapter.getItem(i)
                                    .getAddress());


                    Intent intent = new Intent(BluetoothActivityVm30.this,
                            Vm30mpossActivity.class);

                    // Pass the login details on to the payment screen
                    Intent intent1 = getIntent();
                    if (intent1 != null) {
                        intent.putExtra("loginId", intent1
                                .getStringExtra("loginId"));
                        intent.putExtra("password", intent1
                                .getStringExtra("password"));
                        // isNewLogin defaults to true when the incoming intent does not carry it.
                        intent.putExtra("isNewLogin", intent1
                                .getBooleanExtra("isNewLogin", true));
                    }

                    startActivity(intent);
                    // finish drops the picker from the back stack, so Back from the payment screen
                    // does not return here.
                    finish();


                }
            });
        // This check runs before any scan because scanDevices dereferences bTAdapter. Exit ends
        // the whole process, not just this activity.
        if (bTAdapter == null) {
            new AlertDialog.Builder(this).setTitle("Not compatible")
                    .setMessage("Your phone does not support Bluetooth")
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                System.exit(0);
                            }
                        }).show();
            return;
        }
        scanDevices();
        // Only bonded devices are read, synchronously, and no discovery is started, so the
        // progress view can be hidden right away.
        progressLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted enable request triggers a rescan; a refusal leaves the list as it was
        // built in onCreate.
        if (requestCode == REQUEST_BLUETOOTH && resultCode == RESULT_OK) {
            scanDevices();
        }
    }

    public static boolean isBluetoothEnabled() {
        return BluetoothAdapter.getDefaultAdapter().isEnabled();
    }

     public void scanDevices() {
        // The enable prompt is asynchronous, so the listing below still runs immediately with
        // Bluetooth off. onActivityResult rebuilds the list after the user accepts.
        if (!bTAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH);
        }
        Set<BluetoothDevice> bondedDevices = bTAdapter.getBondedDevices();
        // A new list and adapter on every call, so a rescan replaces the rows instead of appending
        // duplicates.
        bluetoothDevices = new ArrayList<>();
        bluetoothListAdapter = new BluetoothListAdapter(bluetoothDevices, this);
        listView.setAdapter(bluetoothListAdapter);
        // Only list paired VM30 terminals
        if (bondedDevices.size() > 0) {
            Iterator<BluetoothDevice> it = bondedDevices.iterator();
            while (it.hasNext()) {
                BluetoothDevice bluetoothDevice = it.next();
                String deviceName = bluetoothDevice.getName();
                // Devices with no name are skipped, and the prefix match is case-sensitive.
                if (deviceName != null && deviceName.startsWith("VM30")) {
                    bluetoothListAdapter.addDevice(bluetoothDevice);


                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
