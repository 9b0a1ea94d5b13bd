/*
 * Empty wallet model: it implements the contract's model type but adds no state or behavior.
 */
package com.cymevio.comm.model;

import com.cymevio.comm.contract.WalletContract;

public class WalletModel implements WalletContract.Model {
}
