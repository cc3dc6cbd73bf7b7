/*
 * An RGB color-picker screen: three sliders each set one channel, and the screen shows the
 * combined color as a swatch and a "#rrggbb" label. A 256-entry table of two-digit hex strings is
 * built first, so each slider listener can look up its channel's text by progress value. The
 * listeners share the per-channel hex fields and int fields, so each update combines its own new
 * value with the other two channels' last values. The confirm button hands the final color to
 * colordata.setcolor and closes; back asks before closing without saving.
 */
package com.example.cn_sol.test_assets_zip;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

public class tiaose extends AppCompatActivity {
    /**
     * Lookup table from channel value to two lowercase hex digits, filled once in onCreate before
     * any listener can read it.
     */
    String rgb[]=new String[256];
    String hax=new String();
    /**
     * All start at "00" so the label is "#000000" until a slider moves, matching the int fields'
     * initial 0.
     */
    String rcolor="00";String gcolor="00";String bcolor="00";
    String rgbcolor=new String();
    int red=0;int green=0;int blue=0;
    int index;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        getWindow().setStatusBarColor(Color.rgb(86,119,252));
        setContentView(R.layout.tiaose);
        final SeekBar seekbar1=findViewById(R.id.rseekbar);
        final SeekBar seekbar2=findViewById(R.id.gseekbar);
        final SeekBar seekbar3=findViewById(R.id.bseekbar);
        final ImageView colorshou=findViewById(R.id.colorshou);
        final TextView colortext=findViewById(R.id.colortext);
        Button mqueding=findViewById(R.id.queding);
        //写入0-255十六位素
        for(index=0;index<256;index++){
            hax="";
            // The high digit is index/16. Values 0-9 become '0'-'9' by adding 48; 10-15 become
            // 'a'-'f' by adding 87. For example, 171 gives 10, which becomes 'a'.
            if(index/16>=0&&index/16<=9) {
                hax +=(char)(index/16+48);
            }
            else {
                hax +=(char)(index/16+87);
            }

            // The low digit is index%16 and uses the same mapping. For example, 171 gives 11,
            // which becomes 'b', so rgb[171] is "ab"; 9 gives "09".
            if(index%16>=0&&index%16<=9) {
                hax +=(char)(index%16+48);
            }
            else {
                hax +=(char)(index%16+87);
            }

            rgb[index]=hax;hax="";
        }
        seekbar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // Progress indexes the table directly, so the slider's range must stay within
                // 0-255.
                rcolor=rgb[progress];
                rgbcolor="#"+rcolor+gcolor+bcolor;
                red=progress;
                // Text is normally tinted with the color itself, which would be white on pure
                // white. In that case a fixed label replaces the hex text and is drawn in black.
                if(rgbcolor.equals("#ffffff")){
                    rgbcolor="纯白色";
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.BLACK);
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
                else {
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.rgb(red, green, blue));
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        seekbar2.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // Same steps as the red listener, with only the green hex string and int updated.
                gcolor=rgb[progress];
                rgbcolor="#"+rcolor+gcolor+bcolor;
                green=progress;
                if(rgbcolor.equals("#ffffff")){
                    rgbcolor="纯白色";
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.BLACK);
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
                else {
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.rgb(red, green, blue));
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        seekbar3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener(){
            public void onProgressChanged(SeekBar seekBar,
                                          int progress, boolean fromUser) {
                // Same steps as the red listener, with only the blue hex string and int updated.
                bcolor=rgb[progress];
                rgbcolor="#"+rcolor+gcolor+bcolor;
                blue=progress;
                if(rgbcolor.equals("#ffffff")){
                    rgbcolor="纯白色";
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.BLACK);
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
                else {
                    colortext.setText(rgbcolor);
                    colortext.setTextColor(Color.rgb(red, green, blue));
                    colorshou.setBackgroundColor(Color.rgb(red, green, blue));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }

        });
        mqueding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt here because a listener may have replaced rgbcolor with the white label,
                // and the hex form is what gets passed on.
                rgbcolor="#"+rcolor+gcolor+bcolor;
                colordata.setcolor(red,green,blue,rgbcolor);
                finish();
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        // Replaces the default back behavior without calling super, so back alone never closes the
        // screen. "Confirm" finishes without calling colordata.setcolor, and the null negative
        // listener just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("确认取消调色？")
                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
