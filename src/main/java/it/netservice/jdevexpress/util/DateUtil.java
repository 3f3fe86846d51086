/*
 * Formats and parses dates through shared static SimpleDateFormat instances. The long form shows
 * the day, month name, year and an optional time. The numeric form is dd/MM/yyyy HH:mm:ss.SSS.
 * qbStringToString turns the numeric form into the long date.
 */
package it.netservice.jdevexpress.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil
{
   private static final SimpleDateFormat sdf =new SimpleDateFormat("dd MMMM yyyy");
   private static final SimpleDateFormat sdf_time =new SimpleDateFormat("HH:mm");
   private static final SimpleDateFormat sdf_dateTime =new SimpleDateFormat("dd MMMM yyyy HH:mm");
    private static final SimpleDateFormat sdf_year =new SimpleDateFormat("yyyy");

    public static String getCurrentYear() {
        return sdf_year.format(new Date());
    }

  public static SimpleDateFormat getDateFormat()
  {
    // Returns the shared instance itself. Changing its pattern or time zone therefore affects
    // every method here that uses it.
    return sdf;
  }
  public static SimpleDateFormat getTimeFormat()
  {
    return sdf_time;
  }
  public static SimpleDateFormat getDateTimeFormat()
  {
    return sdf_dateTime;
  }
  public static String dateToString(Date dt)
  {
   // Any formatting failure, such as a null date, gives an empty string.
   String result="";
   try
   {
    result=sdf.format(dt);
   }
   catch (Exception e)
   {
   }
  return result;
  }
  public static String dateTimeToString(Date dt)
  {
   String result="";
   try
   {
    result=sdf_dateTime.format(dt);
   }
   catch (Exception e)
   {
   }
  return result;
  }
  private static final SimpleDateFormat sdf_datetime_qb = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss.SSS");

  public static Date qbStringToDate(String strDate)
  {
   Date dt=null;
   try
   {
    // An unparsable or null string gives null rather than an exception, and qbStringToString then
    // returns an empty string.
    dt=sdf_datetime_qb.parse(strDate);
   }
   catch (Exception ex){}

    return dt;
  }
   public static String dateToStringQB(Date dt)
  {
    return sdf_datetime_qb.format(dt);
  }
  public static String qbStringToString(String strDate)
  {
   Date dt=qbStringToDate(strDate);
   if ( dt != null )  return dateToString(dt);
   else return "";
  }
}
