package com.dravero.com;

public class frmdarbarehma {
}
