package com.altafen.appandroid;

// ana ekran: bildirim adresi olmadan açılan WebTarayici, yani site adresi
public class MainActivity extends WebTarayici {
}
