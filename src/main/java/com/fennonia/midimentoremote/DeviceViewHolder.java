/*
 * Caches one device row's name and address views, stored as the row's tag.
 */
package com.fennonia.midimentoremote;

import android.widget.TextView;

class DeviceViewHolder {
	TextView nameView;
	TextView addressView;
}
