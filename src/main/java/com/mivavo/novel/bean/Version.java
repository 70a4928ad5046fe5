/*
 * Mutable record describing one app release. It holds its id, device type, app name, numeric code
 * and display name, download file name and path, a comment, a status and two long timestamps. The
 * constructor fills every field in one call, and each getter or setter reads or replaces a single
 * field. Nothing is validated or derived, so any value, including null strings, is kept as given.
 */
package com.mivavo.novel.bean;

public class Version {

	private long versionId;
	private int deviceType;
	private String appName;
	/**
	 * Numeric code, kept separately from versionName below; nothing ties the two together or
	 * checks them against each other.
	 */
	private int versionCode;
	private String versionName;
	private String downloadName;
	private String downloadPath;
	private String comment;
	private int status;
	private long createTime;
	private long updateTime;

	/**
	 * Argument order matters because neighbours share types: there are three ints, three longs and
	 * five Strings. Swapping, say, createTime and updateTime or versionCode and status still
	 * compiles and silently stores the wrong values.
	 */
	public Version(long versionId, int deviceType, String appName,
			int versionCode, String versionName, String downloadName,
			String downloadPath, String comment, int status, long createTime,
			long updateTime) {
		this.versionId = versionId;
		this.deviceType = deviceType;
		this.appName = appName;
		this.versionCode = versionCode;
		this.versionName = versionName;
		this.downloadName = downloadName;
		this.downloadPath = downloadPath;
		this.comment = comment;
		this.status = status;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}

	public long getVersionId() {
		return versionId;
	}

	public void setVersionId(long versionId) {
		this.versionId = versionId;
	}

	public int getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}

	public String getVersionName() {
		return versionName;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public String getDownloadName() {
		return downloadName;
	}

	public void setDownloadName(String downloadName) {
		this.downloadName = downloadName;
	}

	public String getDownloadPath() {
		return downloadPath;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public long getCreateTime() {
		return createTime;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public long getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(long updateTime) {
		this.updateTime = updateTime;
	}
}
