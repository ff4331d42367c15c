/* Stand-in for Google Play services' error: Play services need an update or repair. */
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
