/*
 * Empty response type; Gson finds no fields here to fill.
 */
package vwi.quickmoney.com.retrofitModel;

public class AepsResponse {
}
