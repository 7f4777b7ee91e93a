package com.miterio.printer.billing;

public final class R {
  private R() {
  }
}
