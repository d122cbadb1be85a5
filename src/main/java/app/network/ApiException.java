package app.network;

import java.io.IOException;

/**
 * 非200返回码的userdefined异常
 */
public class ApiException extends IOException {

}
