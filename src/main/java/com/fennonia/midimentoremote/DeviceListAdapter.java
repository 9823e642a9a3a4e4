/*
 * Backs a list view of Bluetooth devices found by scanning. addDevice appends a device only if it
 * is not already held, and clear empties the list. getView fills a recycled or newly inflated row
 * with the device name, or a fallback string, and its address. Positions index straight into the
 * list, so getDevice, getItem and getView throw IndexOutOfBoundsException for a position past the
 * end.
 */
package com.fennonia.midimentoremote;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

class DeviceListAdapter extends BaseAdapter{
	final private BaseActivity scanner;
	private ArrayList<BluetoothDevice> devices;
	private LayoutInflater inflater;
	public DeviceListAdapter(BaseActivity scanner) {
		super();
		this.scanner = scanner;
		devices = new ArrayList<BluetoothDevice>();
		inflater = scanner.getLayoutInflater();
	}
	public BluetoothDevice getDevice(int position) {
		return devices.get(position);
	}
	public void clear() {
		devices.clear();
	}
	public void addDevice(BluetoothDevice device) {
		// contains compares with BluetoothDevice.equals, so a device reported again by later scan
		// callbacks is listed once.
		if(!devices.contains(device)) {
			devices.add(device);
		}
	}
	@Override
	public int getCount() {
		return devices.size();
	}
	@Override
	public Object getItem(int i) {
		return devices.get(i);
	}
	@Override
	public long getItemId(int i) {
		// The position itself is the id, so ids shift when the list is cleared and refilled.
		return i;
	}
	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		DeviceViewHolder holder;
		// A new row gets a DeviceViewHolder stored as its tag, and a recycled row reads it back,
		// so findViewById runs only once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.listitem_device, null);
			holder = new DeviceViewHolder();
			holder.addressView = (TextView) convertView.findViewById(R.id.device_address);
			holder.nameView = (TextView) convertView.findViewById(R.id.device_name);
			System.out.println("mInflator.inflate  getView");
			convertView.setTag(holder);
		} else {
			holder = (DeviceViewHolder) convertView.getTag();
		}
		BluetoothDevice device = devices.get(i);
		final String deviceName = device.getName();
		// A null or empty name shows the unknown_device string instead.
		if (deviceName != null && deviceName.length() > 0) {
			holder.nameView.setText(deviceName);
		} else {
			holder.nameView.setText(R.string.unknown_device);
		}
		holder.addressView.setText(device.getAddress());
		return convertView;
	}
}
