package com.fennonia.midimentoremote;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Main screen. It binds 20 buttons, 10 slider rows, their labels and layouts to static fields,
 * wires each one to its own listener, and forwards lifecycle callbacks to the BaseActivity process
 * hooks.
 */
public class MainActivity extends BaseActivity {

    /**
     * Static, so listener classes and static helpers can reach the views without an activity
     * reference. Each onCreate overwrites them, so they always point at the views of the most
     * recently created instance.
     */
    static TextView button1Label, button2Label, button3Label, button4Label, button5Label,
            button6Label, button7Label, button8Label, button9Label, button10Label, button11Label, button12Label, button13Label,
            button14Label, button15Label, button16Label, button17Label, button18Label, button19Label, button20Label,
            sliderLabel1, sliderLabel2, sliderLabel3, sliderLabel4, sliderLabel5, sliderLabel6, sliderLabel7, sliderLabel8, sliderLabel9, sliderLabel10;
    static LinearLayout bankLayout1, bankLayout2, bankLayout3, bankLayout4, bankLayout5, bankLayout6, bankLayout7, bankLayout8, bankLayout9,
            bankLayout10, bankLayout11, bankLayout12, bankLayout13, bankLayout14, bankLayout15, bankLayout16, bankLayout17,
            bankLayout18, bankLayout19, bankLayout20;
    static TextView button1View, button2View, button3View, button4View, button5View, button6View, button7View,
            button8View, button9View, button10View, button11View, button12View, button13View, button14View, button15View,
            button16View, button17View, button18View, button19View, button20View, colorButton1, colorButton2, colorButton3,
            colorButton4, colorButton5, colorButton6, colorButton7, colorButton8, colorButton9, colorButton10;

    static LinearLayout groupLayout1, groupLayout2, groupLayout3, groupLayout4, groupLayout5, groupLayout6,
            groupLayout7, groupLayout8, groupLayout9, groupLayout10;

    static SeekBar slider1, slider2, slider3, slider4, slider5, slider6, slider7, slider8, slider9, slider10;

    static TextView scanButton;
    static TextView generateButton;

    // current states for various settings
    static int
            currentChannel = 0, currentPage = 0, currentPreset = 0, currentBank = 0, currentGroup = 0,
            currentSlot = 0, currentEffect = 0, currentValue = 0, currentLevel = 0, currentMode = 0,
            currentOffset = 0;

    /**
     * All flags start false. Being static, they keep their values across activity recreation
     * within the same process and reset only when the process restarts.
     */
    static boolean
            button7UseAltText = false, button2UseAltText = false, button1UseAltText = false,
            button3UseAltText = false, button4UseAltText = false, button5UseAltText = false,
            button18Enabled = false, button19Enabled = false, button20Enabled = false, button8UseAltText = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        LayoutInflater li = getLayoutInflater();
        // The view is inflated by hand so that setKeepScreenOn can be set on it; the screen then
        // stays on only while this view is attached and showing.
        View v = li.inflate(R.layout.activity_main, null);
        v.setKeepScreenOn(true);
        // This replaces the content set just above, so every findViewById below resolves against
        // v's hierarchy; a lookup moved above this line would return a view from the replaced
        // tree.
        setContentView(v);

        onCreateProcess();
        // The rate passed here must match the rate used by the device on the other end of the
        // link.
        serialBegin(115200);

        // A single preferences instance is shared by every listener built below, so a value
        // written in one listener is visible to the others.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // updateConnectionLabel writes to this static field, so a connection state reported before
        // this assignment would throw a NullPointerException.
        scanButton = (TextView) findViewById(R.id.buttonScan);
        scanButton.setOnClickListener(new ScanButtonListener(this));
        generateButton = (TextView) findViewById(R.id.bGen);
        generateButton.setOnClickListener(new DialogOpenListener(this));

        button1Label = (TextView) findViewById(R.id.bt1);
        button2Label = (TextView) findViewById(R.id.bt2);
        button3Label = (TextView) findViewById(R.id.bt3);
        button4Label = (TextView) findViewById(R.id.bt4);
        button5Label = (TextView) findViewById(R.id.bt5);
        button6Label = (TextView) findViewById(R.id.bt6);
        button7Label = (TextView) findViewById(R.id.bt7);
        button8Label = (TextView) findViewById(R.id.bt8);
        button9Label = (TextView) findViewById(R.id.bt9);
        button10Label = (TextView) findViewById(R.id.bt10);
        button11Label = (TextView) findViewById(R.id.bt11);
        button12Label = (TextView) findViewById(R.id.bt12);
        button13Label = (TextView) findViewById(R.id.bt13);
        button14Label = (TextView) findViewById(R.id.bt14);
        button15Label = (TextView) findViewById(R.id.bt15);
        button16Label = (TextView) findViewById(R.id.bt16);
        button17Label = (TextView) findViewById(R.id.bt17);
        button18Label = (TextView) findViewById(R.id.bt18);
        button19Label = (TextView) findViewById(R.id.bt19);
        button20Label = (TextView) findViewById(R.id.bt20);

        sliderLabel1 = (TextView) findViewById(R.id.st1);
        sliderLabel2 = (TextView) findViewById(R.id.st2);
        sliderLabel3 = (TextView) findViewById(R.id.st3);
        sliderLabel4 = (TextView) findViewById(R.id.st4);
        sliderLabel5 = (TextView) findViewById(R.id.st5);
        sliderLabel6 = (TextView) findViewById(R.id.st6);
        sliderLabel7 = (TextView) findViewById(R.id.st7);
        sliderLabel8 = (TextView) findViewById(R.id.st8);
        sliderLabel9 = (TextView) findViewById(R.id.st9);
        sliderLabel10 = (TextView) findViewById(R.id.st10);

        bankLayout1 = (LinearLayout) findViewById(R.id.lb1);
        bankLayout2 = (LinearLayout) findViewById(R.id.lb2);
        bankLayout3 = (LinearLayout) findViewById(R.id.lb3);
        bankLayout4 = (LinearLayout) findViewById(R.id.lb4);
        bankLayout5 = (LinearLayout) findViewById(R.id.lb5);
        bankLayout6 = (LinearLayout) findViewById(R.id.lb6);
        bankLayout7 = (LinearLayout) findViewById(R.id.lb7);
        bankLayout8 = (LinearLayout) findViewById(R.id.lb8);
        bankLayout9 = (LinearLayout) findViewById(R.id.lb9);
        bankLayout10 = (LinearLayout) findViewById(R.id.lb10);
        bankLayout11 = (LinearLayout) findViewById(R.id.lb11);
        bankLayout12 = (LinearLayout) findViewById(R.id.lb12);
        bankLayout13 = (LinearLayout) findViewById(R.id.lb13);
        bankLayout14 = (LinearLayout) findViewById(R.id.lb14);
        bankLayout15 = (LinearLayout) findViewById(R.id.lb15);
        bankLayout16 = (LinearLayout) findViewById(R.id.lb16);
        bankLayout17 = (LinearLayout) findViewById(R.id.lb17);
        bankLayout18 = (LinearLayout) findViewById(R.id.lb18);
        bankLayout19 = (LinearLayout) findViewById(R.id.lb19);
        bankLayout20 = (LinearLayout) findViewById(R.id.lb20);

        button1View = (TextView) findViewById(R.id.b1);
        button2View = (TextView) findViewById(R.id.b2);
        button3View = (TextView) findViewById(R.id.b3);
        button4View = (TextView) findViewById(R.id.b4);
        button5View = (TextView) findViewById(R.id.b5);
        button6View = (TextView) findViewById(R.id.b6);
        button7View = (TextView) findViewById(R.id.b7);
        button8View = (TextView) findViewById(R.id.b8);
        button9View = (TextView) findViewById(R.id.b9);
        button10View = (TextView) findViewById(R.id.b10);
        button11View = (TextView) findViewById(R.id.b11);
        button12View = (TextView) findViewById(R.id.b12);
        button13View = (TextView) findViewById(R.id.b13);
        button14View = (TextView) findViewById(R.id.b14);
        button15View = (TextView) findViewById(R.id.b15);
        button16View = (TextView) findViewById(R.id.b16);
        button17View = (TextView) findViewById(R.id.b17);
        button18View = (TextView) findViewById(R.id.b18);
        button19View = (TextView) findViewById(R.id.b19);
        button20View = (TextView) findViewById(R.id.b20);

        colorButton1 = (TextView) findViewById(R.id.sb1);
        colorButton2 = (TextView) findViewById(R.id.sb2);
        colorButton3 = (TextView) findViewById(R.id.sb3);
        colorButton4 = (TextView) findViewById(R.id.sb4);
        colorButton5 = (TextView) findViewById(R.id.sb5);
        colorButton6 = (TextView) findViewById(R.id.sb6);
        colorButton7 = (TextView) findViewById(R.id.sb7);
        colorButton8 = (TextView) findViewById(R.id.sb8);
        colorButton9 = (TextView) findViewById(R.id.sb9);
        colorButton10 = (TextView) findViewById(R.id.sb10);

        groupLayout1 = (LinearLayout) findViewById(R.id.lsG1);
        groupLayout2 = (LinearLayout) findViewById(R.id.lsG2);
        groupLayout3 = (LinearLayout) findViewById(R.id.lsG3);
        groupLayout4 = (LinearLayout) findViewById(R.id.lsG4);
        groupLayout5 = (LinearLayout) findViewById(R.id.lsG5);
        groupLayout6 = (LinearLayout) findViewById(R.id.lsG6);
        groupLayout7 = (LinearLayout) findViewById(R.id.lsG7);
        groupLayout8 = (LinearLayout) findViewById(R.id.lsG8);
        groupLayout9 = (LinearLayout) findViewById(R.id.lsG9);
        groupLayout10 = (LinearLayout) findViewById(R.id.lsG10);

        slider1 = (SeekBar) findViewById(R.id.s1);
        slider2 = (SeekBar) findViewById(R.id.s2);
        slider3 = (SeekBar) findViewById(R.id.s3);
        slider4 = (SeekBar) findViewById(R.id.s4);
        slider5 = (SeekBar) findViewById(R.id.s5);
        slider6 = (SeekBar) findViewById(R.id.s6);
        slider7 = (SeekBar) findViewById(R.id.s7);
        slider8 = (SeekBar) findViewById(R.id.s8);
        slider9 = (SeekBar) findViewById(R.id.s9);
        slider10 = (SeekBar) findViewById(R.id.s10);

        // These must run after all the lookups above, because they read the static view fields,
        // which are null until assigned.
        updateRowVisibility(this);
        refreshButtonViews(this, 0);
        // Listeners are attached only after this refresh. If the refresh sets slider progress or
        // button text, no change or click listener fires for those values at startup.
        refreshFromPreferences(this, 0);

        button1View.setOnClickListener(new Channel1ClickListener(this, preferences));
        button2View.setOnClickListener(new Channel2ClickListener(this, preferences));
        button3View.setOnClickListener(new Function3Listener(this, preferences));
        button4View.setOnClickListener(new Function4Listener(this, preferences));
        button5View.setOnClickListener(new Pedal5ClickListener(this, preferences));
        button6View.setOnClickListener(new Button6ClickListener(this, preferences));
        button7View.setOnClickListener(new Button7ClickListener(this, preferences));
        button8View.setOnClickListener(new FunctionButtonListener2(this, preferences));

        button9View.setOnClickListener(new PresetSwitch9Listener(this, preferences));
        button10View.setOnClickListener(new PresetSwitch10Listener(this, preferences));
        button11View.setOnClickListener(new PresetSwitch11Listener(this, preferences));

        button12View.setOnClickListener(new Slot12ClickListener(this, preferences));
        button13View.setOnClickListener(new Slot13ClickListener(this, preferences));
        button14View.setOnClickListener(new Slot14ClickListener(this, preferences));
        button15View.setOnClickListener(new Slot15ClickListener(this, preferences));
        button16View.setOnClickListener(new Slot16ClickListener(this, preferences));
        button17View.setOnClickListener(new FunctionButtonListener(this, preferences));

        button18View.setOnClickListener(new PedalButton18Listener(this, preferences));
        button19View.setOnClickListener(new PedalButton19Listener(this, preferences));
        button20View.setOnClickListener(new PedalButton20Listener(this, preferences));

        // A button gets both a click and a long-click listener. Android skips the click only when
        // onLongClick returns true, so those return values decide whether a long press also runs
        // the short-press action.
        button1View.setOnLongClickListener(new DialogLongClick1Listener(this));
        button2View.setOnLongClickListener(new DialogLongClick2Listener(this));
        button3View.setOnLongClickListener(new DialogLongClick3Listener(this));
        button4View.setOnLongClickListener(new DialogLongClick4Listener(this));
        button5View.setOnLongClickListener(new DialogLongClick5Listener(this));
        button6View.setOnLongClickListener(new DialogLongClick6Listener(this));
        button7View.setOnLongClickListener(new DialogLongClick7Listener(this));
        button8View.setOnLongClickListener(new ShowDialog8LongClickListener(this));
        button9View.setOnLongClickListener(new ShowDialog9LongClickListener(this));
        button10View.setOnLongClickListener(new ShowDialog10LongClickListener(this));
        button11View.setOnLongClickListener(new ShowDialog11LongClickListener(this));
        button12View.setOnLongClickListener(new ShowDialog12LongClickListener(this));
        button13View.setOnLongClickListener(new ShowDialog13LongClickListener(this));
        button14View.setOnLongClickListener(new ShowDialog14LongClickListener(this));
        button15View.setOnLongClickListener(new ShowDialog15LongClickListener(this));
        button16View.setOnLongClickListener(new ShowDialog16LongClickListener(this));
        button17View.setOnLongClickListener(new ShowDialog17LongClickListener(this));
        button18View.setOnLongClickListener(new ShowDialog18LongClickListener(this));
        button19View.setOnLongClickListener(new ShowDialog19LongClickListener(this));
        button20View.setOnLongClickListener(new ShowDialog20LongClickListener(this));

        // Each sb button is paired with the slider listener of the same number: short press for
        // the action, long press for the dialog.
        colorButton1.setOnClickListener(new Slider1ClickListener(this, preferences));
        colorButton2.setOnClickListener(new Slider2ClickListener(this, preferences));
        colorButton3.setOnClickListener(new Slider3ClickListener(this, preferences));
        colorButton4.setOnClickListener(new Slider4ClickListener(this, preferences));
        colorButton5.setOnClickListener(new Slider5Listener(this, preferences));
        colorButton6.setOnClickListener(new Slider6Listener(this, preferences));
        colorButton7.setOnClickListener(new Slider7Listener(this, preferences));
        colorButton8.setOnClickListener(new Slider8Listener(this, preferences));
        colorButton9.setOnClickListener(new Slider9Listener(this, preferences));
        colorButton10.setOnClickListener(new Slider10Listener(this, preferences));

        colorButton1.setOnLongClickListener(new InfoDialog1LongClickListener(this));
        colorButton2.setOnLongClickListener(new InfoDialog2LongClickListener(this));
        colorButton3.setOnLongClickListener(new InfoDialog3LongClickListener(this));
        colorButton4.setOnLongClickListener(new InfoDialog4LongClickListener(this));
        colorButton5.setOnLongClickListener(new InfoDialog5LongClickListener(this));
        colorButton6.setOnLongClickListener(new InfoDialog6LongClickListener(this));
        colorButton7.setOnLongClickListener(new InfoDialog7LongClickListener(this));
        colorButton8.setOnLongClickListener(new ShowDialog8Listener(this));
        colorButton9.setOnLongClickListener(new ShowDialog9Listener(this));
        colorButton10.setOnLongClickListener(new ShowDialog10Listener(this));

        // onProgressChanged fires for programmatic setProgress calls as well as drags. Its
        // fromUser flag is the only way to tell them apart.
        slider1.setOnSeekBarChangeListener(new Slider1ChangeListener(this, preferences));
        slider2.setOnSeekBarChangeListener(new Slider2ChangeListener(this, preferences));
        slider3.setOnSeekBarChangeListener(new Slider3ChangeListener(this, preferences));
        slider4.setOnSeekBarChangeListener(new Slider4ChangeListener(this, preferences));
        slider5.setOnSeekBarChangeListener(new Slider5ChangeListener(this, preferences));
        slider6.setOnSeekBarChangeListener(new Slider6ChangeListener(this, preferences));
        slider7.setOnSeekBarChangeListener(new Slider7ChangeListener(this, preferences));
        slider8.setOnSeekBarChangeListener(new Slider8ChangeListener(this, preferences));
        slider9.setOnSeekBarChangeListener(new Slider9ChangeListener(this, preferences));
        slider10.setOnSeekBarChangeListener(new Slider10ChangeListener(this, preferences));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base hook sees the result before the default handling in super.
        onActivityResultProcess(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Base cleanup runs after super.onDestroy, so it runs once the framework has begun tearing
        // the activity down.
        super.onDestroy();
        onDestroyProcess();
    }

    @Override
    protected void onStop() {
        // As with onDestroy, the base hook runs after the framework's own stop handling.
        super.onStop();
        onStopProcess();
    }

    @Override
    protected void onResume() {
        // super.onResume must come first. The framework throws if an override of a lifecycle
        // method does not call through to super.
        super.onResume();
        System.out.println("BlUNOActivity onResume");
        onResumeProcess();
    }

    @Override
    protected void onPause() {
        // Base pause work runs after the framework's pause.
        super.onPause();
        onPauseProcess();
    }

    @Override
    public void onMessage(String parRead) {

    }

    @Override
    public void updateConnectionLabel(ConnectionState theconnectionState) {
        // A null state throws a NullPointerException when the switch evaluates it. Any state not
        // listed falls to default and leaves the label as it was.
        switch (theconnectionState) {
            case isConnected:
                scanButton.setText("Connected");
                break;
            case isConnecting:
                scanButton.setText("Connecting");
                break;
            case isToScan:
                scanButton.setText("Scan");
                break;
            case isScanning:
                scanButton.setText("Scanning");
                break;
            case isDisconnecting:
                scanButton.setText("isDisconnecting");
                break;
            default:
                break;
        }
    }

}
