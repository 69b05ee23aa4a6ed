/*
 * Builds the label lists used by the time wheels the first time each is requested: years 1900 to
 * 3000, months 1 to 12, days 1 to 31, hours 0 to 23 and minutes 0 to 59. Each label is a number
 * followed by one unit character. Each getter fills its static field once and returns that same
 * list afterwards, so every caller shares one instance.
 */
package com.welbefen.smallAppliance.view;

import java.util.ArrayList;

public class TimeOptions
{
    /**
     * These are public and shared by every caller, so changing one of these lists changes every
     * wheel built from it.
     */
    public static ArrayList<String> years ;
    public static ArrayList<String> months ;
    public static ArrayList<String> days ;
    public static ArrayList<String> hours ;
    public static ArrayList<String> minutes ;

    public static ArrayList<String> getDays()
    {
        if( days == null )
        {
            synchronized ( TimeOptions.class )
            {
                days = new ArrayList<String>() ;
                for( int i=1;i<=31 ;i++ )
                {
                    days.add(i + "日");
                }
            }
        }
        return days ;
    }

    public static ArrayList<String> getHours()
    {
        if( hours == null)
        {
            synchronized (TimeOptions.class)
            {
                hours = new ArrayList<String>() ;
                for( int i= 0 ;i<=23 ; i++)
                {
                    hours.add(i +"时" );
                }
            }
        }
        return hours ;
    }

    public static ArrayList<String> getMinutes()
    {
        if( minutes == null )
        {
            synchronized (TimeOptions.class)
            {
                minutes = new ArrayList<String>() ;
                for( int i = 0 ;i<=59 ;i++ )
                {
                    minutes.add(i + "分");
                }
            }
        }
        return minutes ;
    }

    public static ArrayList<String> getMonths()
    {
        if( months == null )
        {
            synchronized(TimeOptions.class)
            {
                months = new ArrayList<String>() ;
                for( int i=1;i<=12;i++)
                {
                    months.add(i + "月");
                }
            }
        }
        return months ;
    }

    public static ArrayList<String> getYears()
    {
        if( years == null )
        {
            synchronized (TimeOptions.class)
            {
                years = new ArrayList<String>() ;
                // This gives 1101 labels. setupWheels turns a year into a row as year minus 1900,
                // so this start value and that offset must change together.
                for( int i=1900;i<=3000;i++)
                {
                    years.add(i  + "年");
                }
            }
        }
        return years ;
    }
}
