package com.galvaza.galvaza;

public final class R {

	private R() {
	}
}
