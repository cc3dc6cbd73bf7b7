package com.example.cn_sol.test_assets_zip;

/**
 * Receives the colour picked in tiaose, for the screen that opened the mixer to read.
 */
public class colordata {
    public static int red;public static int green;public static int blue;
    public static String rgbcolor;
    public static void setcolor(int red,int green,int blue,String rgbcolor){
        colordata.red=red;colordata.green=green;colordata.blue=blue;
        colordata.rgbcolor=rgbcolor;
    }
}
