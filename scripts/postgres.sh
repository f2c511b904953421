#!/usr/bin/env bash
# Starts this machine's PostgreSQL and makes the role and database named in application.properties.
# Safe to run again.
set -eu
if ! command -v pg_ctlcluster >/dev/null; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y postgresql
fi
service postgresql start
until runuser -u postgres -- pg_isready -q; do sleep 1; done
psql() { runuser -u postgres -- psql -tAq -v ON_ERROR_STOP=1 "$@"; }
if [ -z "$(psql -c "SELECT 1 FROM pg_roles WHERE rolname = 'shop'")" ]; then
  psql -c "CREATE ROLE shop LOGIN PASSWORD 'shop'"
fi
if [ -z "$(psql -c "SELECT 1 FROM pg_database WHERE datname = 'shop'")" ]; then
  psql -c "CREATE DATABASE shop OWNER shop"
fi
