package com.mivavo.novel.http;

/**
 * 二进制响应的回调；AsyncRequestTask 据此类型给失败消息配 byte[] 而不是 String。
 */
public class BinaryHttpResponseHandler extends AsyncHttpResponseHandler {
}
